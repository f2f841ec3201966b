// Stands in for the app maker's ProGuard annotation that marks members reached only by
// reflection, so that shrinking keeps them.
package com.google.android.apps.common.proguard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UsedByReflection {
}
