/*
 * Acts as a function over a PlaybarStateHolder that sends the stored size to one of two static
 * state updaters, chosen by kind; both kind and size are fixed when the handler is built.
 */
package com.global.settings.text_size.ui;

import kotlin.jvm.functions.Function1;

import unnamed.PlaybarStateHolder;

public final class TextSizeActionHandler implements Function1<PlaybarStateHolder, Object> {
  // 0 applies a size change, any other value builds the container state
  public final byte kind;
  public final int size;

  public TextSizeActionHandler(byte kind, int size) {
    this.kind = kind;
    this.size = size;
  }

  @Override
  public final Object invoke(PlaybarStateHolder p) {
    switch (kind) {
      case 0:
        return TextSizeViewModel$changeSize$1.updateState(size, p);
      default:
        return TextSizeViewModel$container$1.updateState(size, p);
    }
  }
}
