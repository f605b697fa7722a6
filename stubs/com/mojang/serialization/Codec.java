// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.Codec: no data format here; a codec only yields a value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** The value this codec reads back (the stand-in has no serialized data). */
	A decode();

	/** A codec with no data that always yields the supplied value. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
