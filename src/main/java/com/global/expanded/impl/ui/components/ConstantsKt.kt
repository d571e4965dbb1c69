package com.global.expanded.impl.ui.components
