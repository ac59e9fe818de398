/*
 * Captures the generic type List<SearchGoodsBean.Record> so that Gson can deserialize such lists.
 */
package com.pridetro.module_comment.ui

import com.pridetro.module_comment.bean.SearchGoodsBean
import com.google.gson.reflect.TypeToken

class SearchRecordListToken : TypeToken<List<SearchGoodsBean.Record>>()
