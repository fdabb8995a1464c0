// One "someone just joined" line of the VIP centre carousel.
package com.elvivan.module.common.bean

class CarouselOpeningRecordBean(val avatarRes: Int, val mobile: String?, val memberName: String?, val time: String?)
