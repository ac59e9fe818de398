package app.main;

import android.app.Activity;
import android.view.animation.Animation;

import com.pridetro.android.SplashActivity;

import app.goods.UserSession;

import org.jetbrains.annotations.NotNull;

import v.t.b.o;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(@NotNull Animation animation) {
        o.e(animation, "animation");
        // throw null raises NullPointerException when no activity was given.
        if (this.activity == null) {
            throw null;
        } else if (UserSession.companion.isLoggedIn()) {
            Activity activity2 = this.activity;
            if (activity2 == null) {
                throw null;
            }
            e.b.a.a.b.a.b().a("/app/MainActivity").navigation();
            activity2.finish();
        } else {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                throw null;
            }
            e.b.a.a.b.a.b().a("/app/MainActivity").navigation();
            activity3.finish();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(@NotNull Animation animation) {
        o.e(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(@NotNull Animation animation) {
        o.e(animation, "animation");
    }
}
