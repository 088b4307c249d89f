// Stand-in for SmallBang's SmallBangView (xyz.hanks, served only by JitPack, see README): a container for a
// like icon whose likeAnimation gives it a short pop (shrink, then spring back) instead of the burst.
package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class SmallBangView extends FrameLayout {

    public SmallBangView(Context context) {
        super(context);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void likeAnimation() {
        animate().cancel();
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator(4f)).start();
    }
}
