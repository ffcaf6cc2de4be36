package org.valnoria.stream.ux.home

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a `map` operator in this package, under the name the compiler gave it: its callers only emit to it. */
typealias `HomeViewModel$special$$inlined$map$1$2` = FlowCollector<Any?>
