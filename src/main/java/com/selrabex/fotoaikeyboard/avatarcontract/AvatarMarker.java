/*
 * Member-less interface: implementing it adds no methods or behaviour.
 */
package com.selrabex.fotoaikeyboard.avatarcontract;

public interface AvatarMarker {
}
