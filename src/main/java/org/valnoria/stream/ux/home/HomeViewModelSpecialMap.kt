package org.valnoria.stream.ux.home

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a `map` operator in this package, under the name the compiler gave it: its callers only emit to it. */
typealias `HomeViewModel$special$$inlined$map$1$2` = FlowCollector<Any?>

/** The collector of HomeViewModelMappedFlow, under the name its callers give it: [MappingFlowCollector] (the same collector and mapping ids). */
typealias HomeViewModelMappedCollector = MappingFlowCollector
