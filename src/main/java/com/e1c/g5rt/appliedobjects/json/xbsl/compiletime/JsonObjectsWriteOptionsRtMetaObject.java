/*
 * Handles runtime property reads and writes and object creation for the JSON objects write options
 * type by passing each call to an IJsonObjectsWriteOptions implementation supplied at
 * construction. The property and constructor lists come from
 * JsonObjectsWriteOptionsCtMetaObject.INSTANCE. Callers pick a member by number: property numbers
 * 0 to 5 follow the order in which that class adds its properties, and constructor 0 is its single
 * parameterless constructor. No property values are stored here, and the receiver is passed to
 * impl on every call.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.G5JsonValueTypeWriteMode;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class JsonObjectsWriteOptionsRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<IMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	/**
	 * Every property read, property write and creation goes to this object; none is handled
	 * locally.
	 */
	private final IJsonObjectsWriteOptions impl;

	public JsonObjectsWriteOptionsRtMetaObject(IJsonObjectsWriteOptions impl) {
		this.impl = impl;
		this.properties = createPropertiesList(JsonObjectsWriteOptionsCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(JsonObjectsWriteOptionsCtMetaObject.INSTANCE);
	}

	public G5TypeSpec owner() {
		return JsonObjectsWriteOptionsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends IMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	// =============================================== Поддержка свойств ===============================================

	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		// The number picks the getter; for example, 3 returns impl.getTypeWriteMode(receiver).
		// bslProcess is not read.
		switch (number) {
			case 0: {
				return impl.getUsePropertiesNames(receiver);
			}
			case 1: {
				return impl.getIgnoredProperties(receiver);
			}
			case 2: {
				return impl.getRawProperties(receiver);
			}
			case 3: {
				return impl.getTypeWriteMode(receiver);
			}
			case 4: {
				return impl.getSkipUndefined(receiver);
			}
			case 5: {
				return impl.getSkipEmptyCollections(receiver);
			}
			default:
				// Any number outside 0 to 5 fails, so 6 throws IllegalStateException with the
				// message "6".
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Each value is cast to the declared property type. A value of another type fails with
	 * ClassCastException before impl is called. A null reaches impl unchanged, except on a Boolean
	 * property, where unboxing it throws NullPointerException.
	 */
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		switch (number) {
			case 0: {
				impl.setUsePropertiesNames(receiver, ((IG5Map) value));
				return;
			}
			case 1: {
				impl.setIgnoredProperties(receiver, ((IG5Map) value));
				return;
			}
			case 2: {
				impl.setRawProperties(receiver, ((IG5Map) value));
				return;
			}
			case 3: {
				impl.setTypeWriteMode(receiver, ((G5JsonValueTypeWriteMode) value));
				return;
			}
			case 4: {
				impl.setSkipUndefined(receiver, ((Boolean) value));
				return;
			}
			case 5: {
				impl.setSkipEmptyCollections(receiver, ((Boolean) value));
				return;
			}
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			case 0: {
				// Neither type nor params is read, since the one declared constructor takes no
				// arguments.
				return impl.constructor();
			}
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}
}
