/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator of the
 * Tencent map SDK's vector utilities (the map it animates is native code that can't run here).
 * The app only declares a field of this type and never makes one, so it has no members.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

public class MarkerTranslateAnimator {
}
