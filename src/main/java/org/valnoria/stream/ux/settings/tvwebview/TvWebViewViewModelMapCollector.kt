package org.valnoria.stream.ux.settings.tvwebview
