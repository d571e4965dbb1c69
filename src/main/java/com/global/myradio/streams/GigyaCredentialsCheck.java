/*
 * Answers whether an ID and the associator's myRadioHash are both non-empty, returning a boxed
 * Boolean so it can serve as a Kotlin one-argument predicate.
 */
package com.global.myradio.streams;

import kotlin.jvm.functions.Function1;

public final class GigyaCredentialsCheck
  implements Function1<String, Boolean>
{
  public final MyRadioPlayerModelImpl.GigyaAssociator associator;

  public GigyaCredentialsCheck(MyRadioPlayerModelImpl.GigyaAssociator associator)
  {
    this.associator = associator;
  }
  
  @Override
  public final Boolean invoke(String egsId)
  {
    return Boolean.valueOf((egsId.length() > 0) && (associator.myRadioHash.length() > 0));
  }
}
