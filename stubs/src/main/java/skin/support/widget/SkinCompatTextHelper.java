// Stand-in for skin-support SkinCompatTextHelper: remembers a TextView's text colour resource and
// sets it again, resolved for the current skin, on applySkin.
package skin.support.widget;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

/**
 * Records a textColor resource set directly in the view's attributes and, on applySkin, sets that
 * colour again as resolved for the current skin.
 */
public class SkinCompatTextHelper {
    private final TextView mView;
    private int mTextColorResId;

    public SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == android.R.attr.textColor) {
                mTextColorResId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        applySkin();
    }

    public void applySkin() {
        if (mTextColorResId == 0) return;
        int id = SkinCompatManager.getInstance().resolve(mView.getContext(), mTextColorResId);
        ColorStateList colors = ContextCompat.getColorStateList(mView.getContext(), id);
        if (colors != null) mView.setTextColor(colors);
    }
}
