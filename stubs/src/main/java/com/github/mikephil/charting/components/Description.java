// Stand-in for MPAndroidChart Description: the stand-in chart draws no description; only its switch exists.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
