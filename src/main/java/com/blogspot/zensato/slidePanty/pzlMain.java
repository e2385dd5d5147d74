/*
 * Shows a level-select screen for 48 puzzles, laid out as three pages of 16 buttons, and records
 * cleared puzzles in a SQLite table of (id, cleared) rows keyed "LV01" to "LV48".
 * setButtonStatuses reloads every row into stat and repaints the buttons, enabling a puzzle once
 * the one before it is cleared. A puzzle button starts puzzleGameAct with a global id: the button
 * number plus 16 for each page past the first. When that activity returns RESULT_OK with a nonzero
 * RESULT, onActivityResult writes the row for that id and repaints. The database is closed in
 * onPause and onDestroy and reopened on demand by readDB and writeDB.
 */
package com.blogspot.zensato.slidePanty;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blogspot.zensato.lib.ToastMaster;
import com.blogspot.zensato.lib.Util;
import com.blogspot.zensato.lib.puzzleViewPrefs;

public class pzlMain extends Activity implements OnClickListener{

	private ImageButton btn01 = null;
	private ImageButton btn02 = null;
	private ImageButton btn03 = null;
	private ImageButton btn04 = null;
	private ImageButton btn05 = null;
	private ImageButton btn06 = null;
	private ImageButton btn07 = null;
	private ImageButton btn08 = null;
	private ImageButton btn09 = null;
	private ImageButton btn10 = null;
	private ImageButton btn11 = null;
	private ImageButton btn12 = null;
	private ImageButton btn13 = null;
	private ImageButton btn14 = null;
	private ImageButton btn15 = null;
	private ImageButton btn16 = null;

	private ImageButton prevBt = null;
	private ImageButton nextBt = null;
	private ImageButton aboutBt = null;
	private ImageButton galleryBt = null;
	private ImageButton exitBt = null;
	
	private LinearLayout ll = null;
	
	private SQLiteDatabase db = null;
    private DBHelper dbHelper = null;
    
	/**
	 * Page shown in the selector, kept between 1 and 3 because prev is disabled on page 1 and next
	 * on page 3; it picks both the background and the id offset for puzzle buttons.
	 */
	private int currentPage = 1;
	/**
	 * Index i is true when puzzle i+1 has a stored cleared value above zero; only
	 * setButtonStatuses refreshes it, so between refreshes it may lag the database.
	 */
	protected boolean stat[] = new boolean[48];
	
	/**
	 * Started in onCreate and stopped in onDestroy, so its lifetime matches this activity's.
	 */
	private advBase ab = new advBase();

	/**
	 * Shared by every child activity; onActivityResult never checks it and tells results apart
	 * only by the returned extras.
	 */
	private static final int REQUEST_TEXT = 0;
    private static final String DB_NAME = "SLIDEPANTYDB";
    private static final int DB_VERSION = 1;
    private static final String DB_TABLE = "clearStat";

    
    private static final String TAG = pzlMain.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Util.setFullscreenMode(this);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay above the layout choice.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The width is filled in by the splash screen's focus callback; screens narrower than 320
		// pixels get the compact layout and the mini button images.
		if(puzzleViewPrefs.width < 320)
			setContentView(R.layout.smallmain);
		else
			setContentView(R.layout.main);

		ab.initAdv(this);

		dbHelper = new DBHelper(this);
        // Opened here so the first setButtonStatuses can read progress; onPause later closes it
        // and readDB/writeDB reopen it when they find db null.
        db = dbHelper.getWritableDatabase();

		btn01 = setUpImageButton(R.id.btn01);
		btn02 = setUpImageButton(R.id.btn02);
		btn03 = setUpImageButton(R.id.btn03);
		btn04 = setUpImageButton(R.id.btn04);
		btn05 = setUpImageButton(R.id.btn05);
		btn06 = setUpImageButton(R.id.btn06);
		btn07 = setUpImageButton(R.id.btn07);
		btn08 = setUpImageButton(R.id.btn08);
		btn09 = setUpImageButton(R.id.btn09);
		btn10 = setUpImageButton(R.id.btn10);
		btn11 = setUpImageButton(R.id.btn11);
		btn12 = setUpImageButton(R.id.btn12);
		btn13 = setUpImageButton(R.id.btn13);
		btn14 = setUpImageButton(R.id.btn14);
		btn15 = setUpImageButton(R.id.btn15);
		btn16 = setUpImageButton(R.id.btn16);
		
		// Panel whose background setButtonStatuses swaps per page; it may be absent, which the
		// null check there allows for.
		ll = (LinearLayout) findViewById(R.id.pzlselectpanel);


		nextBt = (ImageButton) findViewById(R.id.nextButton);
		if(nextBt != null)
			nextBt.setOnClickListener(this);
		
		prevBt = (ImageButton) findViewById(R.id.prevButton);
		if(prevBt != null)
			prevBt.setOnClickListener( this );
		
		aboutBt = (ImageButton) findViewById(R.id.aboutButton);
		if(aboutBt != null)
			aboutBt.setOnClickListener( this );
		
		galleryBt = (ImageButton) findViewById(R.id.galleryButton);
		if(galleryBt != null)
			galleryBt.setOnClickListener( this );
		
		exitBt = (ImageButton) findViewById(R.id.exitButton);
		if(exitBt != null)
			exitBt.setOnClickListener( this );

		// Paints the first page from stored progress before the user can press anything.
		setButtonStatuses();
	}

	@Override
	public void onClick(View view) {
		// Holds the button's number within the page (1 to 16) until the page offset is added
		// below; pzlBtn marks that a puzzle button, not a navigation button, was pressed.
		int puzzleID = 1;
		boolean pzlBtn = false;
		
		if(view == btn01) {
			puzzleID = 1;
			pzlBtn = true;
		} else if(view == btn02) {
			puzzleID = 2;
			pzlBtn = true;
		} else if(view == btn03) {
			puzzleID = 3;
			pzlBtn = true;
		} else if(view == btn04) {
			puzzleID = 4;
			pzlBtn = true;
		} else if(view == btn05) {
			puzzleID = 5;
			pzlBtn = true;
		} else if(view == btn06) {
			puzzleID = 6;
			pzlBtn = true;
		} else if(view == btn07) {
			puzzleID = 7;
			pzlBtn = true;
		} else if(view == btn08) {
			puzzleID = 8;
			pzlBtn = true;
		} else if(view == btn09) {
			puzzleID = 9;
			pzlBtn = true;
		} else if(view == btn10) {
			puzzleID = 10;
			pzlBtn = true;
		} else if(view == btn11) {
			puzzleID = 11;
			pzlBtn = true;
		} else if(view == btn12) {
			puzzleID = 12;
			pzlBtn = true;
		} else if(view == btn13) {
			puzzleID = 13;
			pzlBtn = true;
		} else if(view == btn14) {
			puzzleID = 14;
			pzlBtn = true;
		} else if(view == btn15) {
			puzzleID = 15;
			pzlBtn = true;
		} else if(view == btn16) {
			puzzleID = 16;
			pzlBtn = true;
		} else if(view == nextBt) {
			currentPage++;
			// Repaints for the new page; the prev and next buttons are only enabled when such a
			// page exists, so currentPage stays in range.
			setButtonStatuses();
		} else if(view == prevBt) {
			currentPage--;
			setButtonStatuses();
		} else if(view == aboutBt) {
			Intent intent = new Intent(this, aboutAct.class);
			startActivityForResult(intent, REQUEST_TEXT);			
		} else if(view == galleryBt) {
			Intent intent = new Intent(this, imageGallery.class);
			// Finds the index of the first uncleared puzzle, which is also how many leading
			// puzzles are cleared in a row; with puzzles 1 to 5 cleared and 6 not, i ends at 5,
			// and with all 48 cleared it ends at 48.
			int i;
			for(i = 0; i < 48 ; i++)
				if(stat[i] == false)
					break;
			intent.putExtra("IMGID", i);
			startActivityForResult(intent, REQUEST_TEXT);			
		} else if(view == exitBt) {
			finish();			
		}


		// Turns the on-page number into a global id; pressing button 3 on page 2 gives 3 + 16 =
		// 19, which matches the "LV19" key used for saving.
		if(pzlBtn) {
			if(currentPage == 2)
				puzzleID += 16;
			else if(currentPage == 3)
				puzzleID += 32;
	
			Intent intent = new Intent(this, puzzleGameAct.class);
			intent.putExtra("PUZZLEID", puzzleID );
			startActivityForResult(intent, REQUEST_TEXT);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if(resultCode == Activity.RESULT_OK){
			// A missing extra reads as 0, so a result without RESULT counts as not cleared and
			// writes nothing.
			int _id = intent.getIntExtra("PUZZLEID", 0);
			int _stat = intent.getIntExtra("RESULT", 0);

			if(_stat != 0) {			
				// Maps the global id to its zero-padded key, so id 7 becomes "LV07"; ids outside 1
				// to 48 match no branch and store nothing.
				if(_id == 1) writeDB( "LV01" , 1 );
				else if(_id== 2) writeDB( "LV02" , 1 );
				else if(_id== 3) writeDB( "LV03" , 1 );
				else if(_id== 4) writeDB( "LV04" , 1 );
				else if(_id== 5) writeDB( "LV05" , 1 );
				else if(_id== 6) writeDB( "LV06" , 1 );
				else if(_id== 7) writeDB( "LV07" , 1 );
				else if(_id== 8) writeDB( "LV08" , 1 );
				else if(_id== 9) writeDB( "LV09" , 1 );
				else if(_id == 10) writeDB( "LV10" , 1 );
				else if(_id == 11) writeDB( "LV11" , 1 );
				else if(_id == 12) writeDB( "LV12" , 1 );
				else if(_id == 13) writeDB( "LV13" , 1 );
				else if(_id == 14) writeDB( "LV14" , 1 );
				else if(_id == 15) writeDB( "LV15" , 1 );
				else if(_id == 16) writeDB( "LV16" , 1 );
				else if(_id == 17) writeDB( "LV17" , 1 );
				else if(_id == 18) writeDB( "LV18" , 1 );
				else if(_id == 19) writeDB( "LV19" , 1 );
				else if(_id == 20) writeDB( "LV20" , 1 );
				else if(_id == 21) writeDB( "LV21" , 1 );
				else if(_id == 22) writeDB( "LV22" , 1 );
				else if(_id == 23) writeDB( "LV23" , 1 );
				else if(_id == 24) writeDB( "LV24" , 1 );
				else if(_id == 25) writeDB( "LV25" , 1 );
				else if(_id == 26) writeDB( "LV26" , 1 );
				else if(_id == 27) writeDB( "LV27" , 1 );
				else if(_id == 28) writeDB( "LV28" , 1 );
				else if(_id == 29) writeDB( "LV29" , 1 );
				else if(_id == 30) writeDB( "LV30" , 1 );
				else if(_id == 31) writeDB( "LV31" , 1 );
				else if(_id == 32) writeDB( "LV32" , 1 );
				else if(_id == 33) writeDB( "LV33" , 1 );
				else if(_id == 34) writeDB( "LV34" , 1 );
				else if(_id == 35) writeDB( "LV35" , 1 );
				else if(_id == 36) writeDB( "LV36" , 1 );
				else if(_id == 37) writeDB( "LV37" , 1 );
				else if(_id == 38) writeDB( "LV38" , 1 );
				else if(_id == 39) writeDB( "LV39" , 1 );
				else if(_id == 40) writeDB( "LV40" , 1 );
				else if(_id == 41) writeDB( "LV41" , 1 );
				else if(_id == 42) writeDB( "LV42" , 1 );
				else if(_id == 43) writeDB( "LV43" , 1 );
				else if(_id == 44) writeDB( "LV44" , 1 );
				else if(_id == 45) writeDB( "LV45" , 1 );
				else if(_id == 46) writeDB( "LV46" , 1 );
				else if(_id == 47) writeDB( "LV47" , 1 );
				else if(_id == 48) writeDB( "LV48" , 1 );

				// stat still holds the values from before this win because the refresh comes
				// after, so the toast only shows the first time a puzzle is cleared.
				if(stat[_id-1] == false){
					ToastMaster.makeText(pzlMain.this, "图像添加到图库", Toast.LENGTH_SHORT).show();
				}
			}
		}
		
		// Runs for cancelled results too, which also repaints after the about and gallery screens
		// return.
		setButtonStatuses();
	}
	
	/**
	 * Returns whatever findViewById gives, so a button missing from the chosen layout stays null
	 * and gets no listener.
	 */
	private ImageButton setUpImageButton(int id) {
		ImageButton ib = (ImageButton) findViewById(id);
		if(ib != null) {
			ib.setOnClickListener( this );
		}
		return ib;
	}
	
	/**
	 * Order matters: the background is set first, then all 48 flags are reloaded, and only then
	 * are buttons enabled from them, so the unlock checks always use fresh data.
	 */
	private void setButtonStatuses() {
		if(ll != null) {
			// Page 1 maps to menu_bg0, 2 to menu_bg1 and 3 to menu_bg2; the default branch also
			// uses menu_bg0.
			switch(currentPage % 4) {
				case 1:
					ll.setBackgroundResource(R.drawable.menu_bg0);
					break;
				case 2:
					ll.setBackgroundResource(R.drawable.menu_bg1);
					break;
				case 3:
					ll.setBackgroundResource(R.drawable.menu_bg2);
					break;
				default:
					ll.setBackgroundResource(R.drawable.menu_bg0);
					break;
			}
		}
		
		// A row counts as cleared only when its stored value is above zero; readDB returns 0 for a
		// missing row or a failed query, so such puzzles read as not cleared.
		stat[0] = (readDB( "LV01" ) > 0 );	
		stat[1] = (readDB( "LV02" ) > 0 );
		stat[2] = (readDB( "LV03" ) > 0 );
		stat[3] = (readDB( "LV04" ) > 0 );
		stat[4] = (readDB( "LV05" ) > 0 );
		stat[5] = (readDB( "LV06" ) > 0 );
		stat[6] = (readDB( "LV07" ) > 0 );
		stat[7] = (readDB( "LV08" ) > 0 );
		stat[8] = (readDB( "LV09" ) > 0 );
		stat[9] = (readDB( "LV10" ) > 0 );
		stat[10] = (readDB( "LV11" ) > 0 );
		stat[11] = (readDB( "LV12" ) > 0 );
		stat[12] = (readDB( "LV13" ) > 0 );
		stat[13] = (readDB( "LV14" ) > 0 );
		stat[14] = (readDB( "LV15" ) > 0 );
		stat[15] = (readDB( "LV16" ) > 0 );
		stat[16] = (readDB( "LV17" ) > 0 );	
		stat[17] = (readDB( "LV18" ) > 0 );
		stat[18] = (readDB( "LV19" ) > 0 );
		stat[19] = (readDB( "LV20" ) > 0 );
		stat[20] = (readDB( "LV21" ) > 0 );
		stat[21] = (readDB( "LV22" ) > 0 );
		stat[22] = (readDB( "LV23" ) > 0 );
		stat[23] = (readDB( "LV24" ) > 0 );
		stat[24] = (readDB( "LV25" ) > 0 );
		stat[25] = (readDB( "LV26" ) > 0 );
		stat[26] = (readDB( "LV27" ) > 0 );
		stat[27] = (readDB( "LV28" ) > 0 );
		stat[28] = (readDB( "LV29" ) > 0 );
		stat[29] = (readDB( "LV30" ) > 0 );
		stat[30] = (readDB( "LV31" ) > 0 );	
		stat[31] = (readDB( "LV32" ) > 0 );
		stat[32] = (readDB( "LV33" ) > 0 );
		stat[33] = (readDB( "LV34" ) > 0 );
		stat[34] = (readDB( "LV35" ) > 0 );
		stat[35] = (readDB( "LV36" ) > 0 );
		stat[36] = (readDB( "LV37" ) > 0 );
		stat[37] = (readDB( "LV38" ) > 0 );
		stat[38] = (readDB( "LV39" ) > 0 );
		stat[39] = (readDB( "LV40" ) > 0 );
		stat[40] = (readDB( "LV41" ) > 0 );
		stat[41] = (readDB( "LV42" ) > 0 );
		stat[42] = (readDB( "LV43" ) > 0 );
		stat[43] = (readDB( "LV44" ) > 0 );
		stat[44] = (readDB( "LV45" ) > 0 );
		stat[45] = (readDB( "LV46" ) > 0 );
		stat[46] = (readDB( "LV47" ) > 0 );	
		stat[47] = (readDB( "LV48" ) > 0 );

	
		// Each button takes the previous puzzle's flag as enabled and its own as cleared, so
		// puzzles unlock in a chain; on page 1 the first button is always enabled.
		if(currentPage == 1) {
			setButtonStatus(btn01, true, stat[0]);
			setButtonStatus(btn02, stat[0], stat[1]);
			setButtonStatus(btn03, stat[1], stat[2]);
			setButtonStatus(btn04, stat[2], stat[3]);
			setButtonStatus(btn05, stat[3], stat[4]);
			setButtonStatus(btn06, stat[4], stat[5]);
			setButtonStatus(btn07, stat[5], stat[6]);
			setButtonStatus(btn08, stat[6], stat[7]);
			setButtonStatus(btn09, stat[7], stat[8]);
			setButtonStatus(btn10, stat[8], stat[9]);
			setButtonStatus(btn11, stat[9], stat[10]);
			setButtonStatus(btn12, stat[10], stat[11]);
			setButtonStatus(btn13, stat[11], stat[12]);
			setButtonStatus(btn14, stat[12], stat[13]);
			setButtonStatus(btn15, stat[13], stat[14]);
			setButtonStatus(btn16, stat[14], stat[15]);

			// Next opens only when the page's last puzzle (16) is cleared, which is the same flag
			// that enables the first button of page 2.
			if(stat[15] == true) {
				nextBt.setEnabled(true);
				nextBt.setImageResource( R.drawable.btnnext );
			} else {
				nextBt.setEnabled(false);
				nextBt.setImageResource( R.drawable.btnnextdisable );
			}
			prevBt.setEnabled(false);
			prevBt.setImageResource( R.drawable.btnprevdisable );
		} else if(currentPage == 2) {
			// The first button here is puzzle 17, enabled by puzzle 16's flag, which carries the
			// chain across the page boundary.
			setButtonStatus(btn01, stat[15], stat[16]);
			setButtonStatus(btn02, stat[16], stat[17]);
			setButtonStatus(btn03, stat[17], stat[18]);
			setButtonStatus(btn04, stat[18], stat[19]);
			setButtonStatus(btn05, stat[19], stat[20]);
			setButtonStatus(btn06, stat[20], stat[21]);
			setButtonStatus(btn07, stat[21], stat[22]);
			setButtonStatus(btn08, stat[22], stat[23]);
			setButtonStatus(btn09, stat[23], stat[24]);
			setButtonStatus(btn10, stat[24], stat[25]);
			setButtonStatus(btn11, stat[25], stat[26]);
			setButtonStatus(btn12, stat[26], stat[27]);
			setButtonStatus(btn13, stat[27], stat[28]);
			setButtonStatus(btn14, stat[28], stat[29]);
			setButtonStatus(btn15, stat[29], stat[30]);
			setButtonStatus(btn16, stat[30], stat[31]);
			
			if(stat[31] == true) {
				nextBt.setEnabled(true);
				nextBt.setImageResource( R.drawable.btnnext );
			} else {
				nextBt.setEnabled(false);
				nextBt.setImageResource( R.drawable.btnnextdisable );
			}
			
			prevBt.setEnabled(true);
			prevBt.setImageResource( R.drawable.btnprev );
		} else if(currentPage == 3) {
			setButtonStatus(btn01, stat[31], stat[32]);
			setButtonStatus(btn02, stat[32], stat[33]);
			setButtonStatus(btn03, stat[33], stat[34]);
			setButtonStatus(btn04, stat[34], stat[35]);
			setButtonStatus(btn05, stat[35], stat[36]);
			setButtonStatus(btn06, stat[36], stat[37]);
			setButtonStatus(btn07, stat[37], stat[38]);
			setButtonStatus(btn08, stat[38], stat[39]);
			setButtonStatus(btn09, stat[39], stat[40]);
			setButtonStatus(btn10, stat[40], stat[41]);
			setButtonStatus(btn11, stat[41], stat[42]);
			setButtonStatus(btn12, stat[42], stat[43]);
			setButtonStatus(btn13, stat[43], stat[44]);
			setButtonStatus(btn14, stat[44], stat[45]);
			setButtonStatus(btn15, stat[45], stat[46]);
			setButtonStatus(btn16, stat[46], stat[47]);
			
			// Page 3 is the last page, so next stays disabled whatever the flags say.
			nextBt.setEnabled(false);
			nextBt.setImageResource( R.drawable.btnnextdisable );
			
			prevBt.setEnabled(true);
			prevBt.setImageResource( R.drawable.btnprev);
		}
		
		// The gallery opens only after puzzle 1 is cleared, so the index passed to it in onClick
		// is then at least 1.
		if(stat[0]) {
			galleryBt.setEnabled(true);
			galleryBt.setImageResource(R.drawable.btngallery);			
		} else {
			galleryBt.setEnabled(false);
			galleryBt.setImageResource(R.drawable.btngallerydisable);			
		}
	}
	
	/**
	 * Sets the enabled state and, for enabled buttons, picks the cleared image or the
	 * playable-but-uncleared image, using mini images on narrow screens; a disabled button keeps
	 * whatever image it already had.
	 */
	private void setButtonStatus(ImageButton ib, boolean enabled, boolean cleared) {
		ib.setEnabled(enabled);
		if(enabled == true && cleared == true) {
			if(puzzleViewPrefs.width < 320) {
				ib.setImageResource(R.drawable.mini_btn_normal);
			}
			else
				ib.setImageResource(R.drawable.btn_normal);
		} else if(enabled == true) {
			if(puzzleViewPrefs.width < 320) {
				ib.setImageResource( R.drawable.mini_btn_next);
			}

			else
				ib.setImageResource( R.drawable.btn_next );
		}
	}
	
	@Override
	protected void onDestroy() {
		ab.finishAdv();
        if(dbHelper != null)
            dbHelper.close();
	        
        dbHelper = null;
        db = null;

        super.onDestroy();
    }
	
	@Override
	protected void onPause() {
        // Closes the database while the activity is paused; any later readDB or writeDB, including
        // from onActivityResult, opens a new helper first.
        if(dbHelper != null)
            dbHelper.close();
	        
        dbHelper = null;
        db = null;

        super.onPause();
    }
	
	/**
	 * Opens the database when onPause has closed it, then inserts one row; because id is the
	 * primary key, a second insert for an id already stored is not saved, and any thrown exception
	 * is dropped.
	 */
	public void writeDB(String _id, int _cleared) {
		if(db == null) {
	        dbHelper = new DBHelper(this);
	        db = dbHelper.getWritableDatabase();
		}

    	try {
	    		ContentValues values = new ContentValues();
	    		values.put("id", _id);
	    		values.put("cleared", _cleared);
	    		db.insert(DB_TABLE, "", values);
    	} catch(Exception e) {	}
    }
	
	/**
	 * Returns the cleared column of the row whose id matches, or 0 when no row exists or the query
	 * throws; uses the same lazy reopen as writeDB.
	 */
	public int readDB(String _id) {
		if(db == null) {
	        dbHelper = new DBHelper(this);
	        db = dbHelper.getWritableDatabase();
		}
        Cursor c = null;
        int cleared = 0;
        try {
        c = db.query(DB_TABLE,
						new String[]{ "id", "cleared" },
						"id=?",
						new String[]{ _id }, null, null, null);
        	if( c.getCount() == 0) {	// 条目数0
        		c.close();
        	}else {
        		c.moveToFirst();
        		// Column 1 is cleared, following the order of the projection passed to query.
        		cleared = c.getInt(1);
        		c.close();
        	}
        } catch(Exception e)	{
        	
        }
        return cleared;
	}
	
    /**
     * Creates the single progress table on first open; DB_VERSION decides when onUpgrade runs.
     */
    private static class DBHelper extends SQLiteOpenHelper{

        // コンストラクタ
        public DBHelper(Context context){
            // 第1引数:コンテキスト	
            // 第2引数:データベースファイル名 
            // 第3引数:CursorFactory　(デフォルト:null)
            // 第4引数:新しいバージョン (デフォルト:1)
            super(context, DB_NAME, null, DB_VERSION);
        }

        // テーブル作成
        @Override
        public void onCreate(SQLiteDatabase db){
            // The text primary key allows at most one row per puzzle key.
            db.execSQL("create table if not exists " + DB_TABLE + "(id text primary key, cleared integer)");
        }

        // バージョンアップ用
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        	// An upgrade drops the table and recreates it empty, so all stored progress is lost
        	// when DB_VERSION changes.
        	db.execSQL("drop table if exists " + DB_TABLE);
            onCreate(db);
        }
    }
}
