// Stand-in for MPAndroidChart Legend: the stand-in chart draws no legend; only its switch exists.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
