/*
 * Abstract list base that joins ProtoCollection and ProtoList with the RandomAccess marker, which
 * signals fast indexed access; it adds no members.
 */
package com.selrabex.fotoaikeyboard.proto;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends ProtoCollection implements RandomAccess, ProtoList {
}
