package com.pridetro.common_library.bean

/**
 * Body of the IM send endpoint (functions/im/biz/send/{uid}/from/{sid}). No caller builds one
 * yet, so it declares no fields.
 */
class MessageInfoApi
