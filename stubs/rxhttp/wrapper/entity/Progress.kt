// Stands in for RxHttp's download Progress: the percentage written so far.
package rxhttp.wrapper.entity

class Progress(val progress: Int)
