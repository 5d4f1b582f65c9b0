/*
 * Stand-in for the runtime-permissions helper library: marks a public, no-argument method that
 * EasyPermissions.onRequestPermissionsResult calls again once the request with this code is
 * fully granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /** The request code whose full grant reruns the annotated method. */
    int value();
}
