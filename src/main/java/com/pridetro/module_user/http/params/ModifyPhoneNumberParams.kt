/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.pridetro.module_user.http.params

class ModifyPhoneNumberParams
