/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.pridetro.module_comment.bean

class AddCommentBean
