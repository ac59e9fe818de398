/*
 * Declares an empty class with no properties and no constructor parameters.
 */
package com.pridetro.module_comment.bean

class VideoPublishBean
