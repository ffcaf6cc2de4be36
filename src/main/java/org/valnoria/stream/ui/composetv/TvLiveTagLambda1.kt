package org.valnoria.stream.ui.composetv
