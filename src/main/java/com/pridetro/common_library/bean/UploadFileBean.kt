package com.pridetro.common_library.bean

/**
 * 截取多文件上传时使用的bean，位置，类型，文件路径，文件的大小
 */
class UploadFileBean( var fileType:Int,
                      var filePath:String,
                      var position:Int,
                      var size:Int?=null,
                      var duration:Long?=null,
                      var width:Int?=null,
                      var height:Int?=null,
                      var positionItem:Int?=null) {
    /** The key the OSS upload stored the file under. */
    var objectKey: String? = null
}
