package com.blogspot.zensato.slidePanty;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg0=0x7f020001;
        public static final int bg1=0x7f020002;
        public static final int bg_src=0x7f020003;
        public static final int btn_next=0x7f020004;
        public static final int btn_normal=0x7f020005;
        public static final int btn_normal_disable=0x7f020006;
        public static final int btn_normal_disable_focused=0x7f020007;
        public static final int btn_pressed=0x7f020008;
        public static final int btn_selected=0x7f020009;
        public static final int btnabout=0x7f02000a;
        public static final int btnback=0x7f02000b;
        public static final int btnfin=0x7f02000c;
        public static final int btngallery=0x7f02000d;
        public static final int btngallerydisable=0x7f02000e;
        public static final int btnnext=0x7f02000f;
        public static final int btnnextdisable=0x7f020010;
        public static final int btnprev=0x7f020011;
        public static final int btnprevdisable=0x7f020012;
        public static final int button_mini_bg=0x7f020013;
        public static final int button_over_mini_bg=0x7f020014;
        public static final int button_pressed_mini_bg=0x7f020015;
        public static final int ccbg=0x7f020016;
        public static final int ccsign=0x7f020017;
        public static final int frame=0x7f020018;
        public static final int gback=0x7f020019;
        public static final int gbutton_mini_bg=0x7f02001a;
        public static final int gbutton_mini_over=0x7f02001b;
        public static final int gbutton_mini_pressed=0x7f02001c;
        public static final int gforward=0x7f02001d;
        public static final int ggo=0x7f02001e;
        public static final int gprev=0x7f02001f;
        public static final int gstop=0x7f020020;
        public static final int gwallpaper=0x7f020021;
        public static final int hint=0x7f020022;
        public static final int icon=0x7f020023;
        public static final int logo=0x7f020024;
        public static final int menu_bg0=0x7f020025;
        public static final int menu_bg1=0x7f020026;
        public static final int menu_bg2=0x7f020027;
        public static final int mini_btn_next=0x7f020028;
        public static final int mini_btn_normal=0x7f020029;
        public static final int mini_btn_normal_disable=0x7f02002a;
        public static final int mini_btn_normal_disable_focused=0x7f02002b;
        public static final int mini_btn_pressed=0x7f02002c;
        public static final int mini_btn_selected=0x7f02002d;
        public static final int pict01=0x7f02002e;
        public static final int pict02=0x7f02002f;
        public static final int pict03=0x7f020030;
        public static final int pict04=0x7f020031;
        public static final int pict05=0x7f020032;
        public static final int pict06=0x7f020033;
        public static final int pict07=0x7f020034;
        public static final int pict08=0x7f020035;
        public static final int pict09=0x7f020036;
        public static final int pict10=0x7f020037;
        public static final int pict11=0x7f020038;
        public static final int pict12=0x7f020039;
        public static final int pict13=0x7f02003a;
        public static final int pict14=0x7f02003b;
        public static final int pict15=0x7f02003c;
        public static final int pict16=0x7f02003d;
        public static final int pict17=0x7f02003e;
        public static final int pict18=0x7f02003f;
        public static final int pict19=0x7f020040;
        public static final int pict20=0x7f020041;
        public static final int pict21=0x7f020042;
        public static final int pict22=0x7f020043;
        public static final int pict23=0x7f020044;
        public static final int pict24=0x7f020045;
        public static final int pict25=0x7f020046;
        public static final int pict26=0x7f020047;
        public static final int pict27=0x7f020048;
        public static final int pict28=0x7f020049;
        public static final int pict29=0x7f02004a;
        public static final int pict30=0x7f02004b;
        public static final int pict31=0x7f02004c;
        public static final int pict32=0x7f02004d;
        public static final int pict33=0x7f02004e;
        public static final int pict34=0x7f02004f;
        public static final int pict35=0x7f020050;
        public static final int pict36=0x7f020051;
        public static final int pict37=0x7f020052;
        public static final int pict38=0x7f020053;
        public static final int pict39=0x7f020054;
        public static final int pict40=0x7f020055;
        public static final int pict41=0x7f020056;
        public static final int pict42=0x7f020057;
        public static final int pict43=0x7f020058;
        public static final int pict44=0x7f020059;
        public static final int pict45=0x7f02005a;
        public static final int pict46=0x7f02005b;
        public static final int pict47=0x7f02005c;
        public static final int pict48=0x7f02005d;
        public static final int title=0x7f02005e;
    }
    public static final class id {
        public static final int aboutButton=0x7f080024;
        public static final int aboutWebView=0x7f080003;
        public static final int backbutton=0x7f08000a;
        public static final int btn01=0x7f08000f;
        public static final int btn02=0x7f080010;
        public static final int btn03=0x7f080011;
        public static final int btn04=0x7f080012;
        public static final int btn05=0x7f080014;
        public static final int btn06=0x7f080015;
        public static final int btn07=0x7f080016;
        public static final int btn08=0x7f080017;
        public static final int btn09=0x7f080019;
        public static final int btn10=0x7f08001a;
        public static final int btn11=0x7f08001b;
        public static final int btn12=0x7f08001c;
        public static final int btn13=0x7f08001e;
        public static final int btn14=0x7f08001f;
        public static final int btn15=0x7f080020;
        public static final int btn16=0x7f080021;
        public static final int controlrow=0x7f080006;
        public static final int exitButton=0x7f080026;
        public static final int finishimg=0x7f080005;
        public static final int forwardbutton=0x7f08000b;
        public static final int galleryButton=0x7f080025;
        public static final int hintbutton=0x7f080029;
        public static final int image_switcher01=0x7f080007;
        public static final int mainlayout=0x7f080000;
        public static final int menubutton=0x7f080004;
        public static final int nextButton=0x7f080022;
        public static final int prevButton=0x7f080023;
        public static final int prevbutton=0x7f080009;
        public static final int puzzleview=0x7f080027;
        public static final int pzlselectpanel=0x7f08000d;
        public static final int row1st=0x7f08000e;
        public static final int row2nd=0x7f080013;
        public static final int row3rd=0x7f080018;
        public static final int row4th=0x7f08001d;
        public static final int row5th=0x7f080028;
        public static final int rowend=0x7f080008;
        public static final int splashlayout=0x7f08002a;
        public static final int title=0x7f080001;
        public static final int versiontxt=0x7f080002;
        public static final int wallpaperbutton=0x7f08000c;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int complete=0x7f030001;
        public static final int gallery=0x7f030002;
        public static final int main=0x7f030003;
        public static final int puzzleview=0x7f030004;
        public static final int smallmain=0x7f030005;
        public static final int smallpuzzleview=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class string {
        public static final int LANG=0x7f060000;
        public static final int advurl=0x7f060004;
        public static final int app_name=0x7f060001;
        public static final int html_page_about=0x7f060003;
        public static final int page_title_about=0x7f060002;    
    }
    public static final class style {
        public static final int GalleryButton=0x7f070005;
        public static final int KeypadButton=0x7f070002;
        public static final int MiniKeypadButton=0x7f070004;
        public static final int NaviTitle=0x7f070000;
        public static final int NavigationButton=0x7f070001;
        public static final int QVGAKeypadButton=0x7f070003;
    }
    public static final class xml {
        public static final int custom_button_bg=0x7f050000;
        public static final int custom_gbutton_bg=0x7f050001;
        public static final int custom_mini_button_bg=0x7f050002;
        public static final int custom_qvga_button_bg=0x7f050003;
    }
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }

}
