@file:JvmName("CameraFragmentKt")

package biz.selmedex.sfa.camera

/** Image compression formats that we support to save images onto the disk */
val EXTENSION_WHITELIST = arrayOf("JPG")
