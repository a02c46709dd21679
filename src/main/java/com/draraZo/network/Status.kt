package com.draraZo.network

/** Names callers use for the one status enum, [Resource.Status]. */
typealias Status = Resource.Status
/**
 * Each alias is the same type as Status, so values compare equal whichever name is used.
 */
typealias ApiStatus = Resource.Status
typealias APIStatus = Resource.Status
typealias ResponseStatus = Resource.Status
typealias StatusType = Resource.Status
