/*
 * Declares a source offering a continuation-driven resumeWith, an enabled flag, a provider and a
 * score.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.provider.Provider;

public
interface ResultSource {
  Object resumeWith(Continuation continuation);

  Boolean isEnabled();

  Provider getProvider();


  Double getScore();
}
