// Stand-in for skin-support SkinCompatRelativeLayout: a RelativeLayout whose background follows the
// skin; it listens for skin changes while attached.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import skin.support.SkinCompatManager;

/**
 * A RelativeLayout whose helper loads its background from attributes and reapplies it on
 * applySkin; the view registers with the skin manager only while attached to a window.
 */
public class SkinCompatRelativeLayout extends RelativeLayout implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mHelper;

    public SkinCompatRelativeLayout(Context context) {
        this(context, null);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new SkinCompatBackgroundHelper(this);
        mHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mHelper != null) mHelper.onSetBackgroundResource(resId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinCompatManager.getInstance().addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinCompatManager.getInstance().removeObserver(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void applySkin() {
        if (mHelper != null) mHelper.applySkin();
    }
}
