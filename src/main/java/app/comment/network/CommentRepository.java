/*
 * Holds the CommentNetWork passed at construction for use by BaseModel-based data code. It also
 * carries a static instance slot and an empty Companion.
 */
package app.comment.network;

import com.pridetro.module_comment.http.CommentNetWork;

import app.base.view.BaseModel;

public final class CommentRepository extends BaseModel {

    /**
     * Because the field is volatile, a reference stored here by one thread is visible to reads on
     * other threads.
     */
    public static volatile CommentRepository instance;

    public final CommentNetWork api;
    public static final Companion Companion = new Companion();

    public CommentRepository(CommentNetWork commentNetWork) {
        this.api = commentNetWork;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
