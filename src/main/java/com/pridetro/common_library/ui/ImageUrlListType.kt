/*
 * Captures the generic List<String> type so Gson can deserialize a JSON array of image URLs.
 */
package com.pridetro.common_library.ui

import com.google.gson.reflect.TypeToken

class ImageUrlListType : TypeToken<List<String>>()
