// A before/after banner page of a picture style.
package com.elvivan.module.common.bean

class PictureStyleBannerBean(val originalImage: Int, val changeImage: Int)
