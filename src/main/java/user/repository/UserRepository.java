/*
 * Extends BaseModel and holds a single UserNetWork, fixed at construction, for the user module's
 * data calls.
 */
package user.repository;

import app.base.view.BaseModel;

import com.pridetro.module_user.http.network.UserNetWork;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserRepository extends BaseModel {
    public static volatile UserRepository instance;
    public static final Companion Companion = new Companion(null);
    /**
     * The field is final, so a repository always talks to the same network client.
     */
    public final UserNetWork userNetWork;

    public UserRepository(UserNetWork userNetWork, DefaultConstructorMarker guard$iv) {
        this.userNetWork = userNetWork;
    }

    public static final class Companion {
        // The marker argument is only passed as null.
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
