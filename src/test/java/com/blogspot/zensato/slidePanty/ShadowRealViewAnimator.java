package com.blogspot.zensato.slidePanty;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host part: lets ViewAnimator run its own code, as on a device. Robolectric's default shadow
 * keeps a child index of its own, so an ImageSwitcher showed the child it had not filled.
 */
@Implements(ViewAnimator.class)
public class ShadowRealViewAnimator extends ShadowViewGroup {
}
