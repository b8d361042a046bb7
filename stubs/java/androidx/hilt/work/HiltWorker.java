/*
 * Stand-in for androidx.hilt.work.HiltWorker (androidx.hilt:hilt-work is not served): the marker the
 * app's workers carry. The workers are built by the app's own worker factory.
 */
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
