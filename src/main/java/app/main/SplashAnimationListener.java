/*
 * Waits for the splash animation to end, then routes to /app/MainActivity through ARouter and
 * finishes the SplashActivity it was given. The start and repeat callbacks only check their
 * argument for null.
 */
package app.main;

import android.app.Activity;
import android.view.animation.Animation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridetro.android.SplashActivity;

import app.goods.UserSession;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A null activity throws a NullPointerException before any navigation; the login check
        // runs only after that.
        if (this.activity == null) {
            throw null;
        } else if (UserSession.TokenManager.isLoggedIn()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                throw null;
            }
            ARouter.getInstance().build("/app/MainActivity").navigation();
            // Finishing after navigation removes the splash screen, so Back from the main screen
            // does not return to it.
            activity2.finish();
        } else {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                throw null;
            }
            ARouter.getInstance().build("/app/MainActivity").navigation();
            activity3.finish();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
