package user.repository;

import app.base.view.BaseModel;

import com.pridetro.module_user.http.network.UserNetWork;

import v.t.b.m;

public final class UserRepository extends BaseModel {
    public static volatile UserRepository instance;
    public static final Companion Companion = new Companion(null);
    public final UserNetWork userNetWork;

    public UserRepository(UserNetWork userNetWork, m guard$iv) {
        this.userNetWork = userNetWork;
    }

    public static final class Companion {
        // The marker argument is only passed as null.
        public Companion(m marker) {
        }
    }
}
