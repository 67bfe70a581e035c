// Stand-in for skin-support SkinCompatBackgroundHelper: remembers a view's background resource and
// sets it again, resolved for the current skin, on applySkin.
package skin.support.widget;

import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

/**
 * Reads only a background set directly on the XML tag, ignoring defStyleAttr and styles; applySkin
 * skips resource id 0.
 */
public class SkinCompatBackgroundHelper {
    private final View mView;
    private int mBackgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == android.R.attr.background) {
                mBackgroundResId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
        applySkin();
    }

    public void applySkin() {
        if (mBackgroundResId == 0) return;
        int id = SkinCompatManager.getInstance().resolve(mView.getContext(), mBackgroundResId);
        mView.setBackground(ContextCompat.getDrawable(mView.getContext(), id));
    }
}
