/*
 * Binds the JSON reader's script-visible methods, properties and constructors to a Java
 * implementation at run time. The member lists are built once in the constructor from the
 * compile-time descriptor JsonReaderCtMetaObject.INSTANCE. Each call then arrives as a numeric
 * index, and a switch maps that index onto one method of the supplied implementation. The switch
 * cases therefore have to stay in the same order as the descriptor's lists, because a reordered
 * list would send calls to the wrong method.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

public final class JsonReaderRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Every dispatched call goes to this object, with the script-side receiver passed through
     * unchanged as its first argument.
     */
    private final IJsonReaderBslInterface impl;

    public JsonReaderRtMetaObject(IJsonReaderBslInterface impl) {
        this.impl = impl;
        // Deriving the list from the compile-time singleton keeps the runtime positions aligned
        // with the numbers that callMethodN switches on.
        this.methods = createMethodsList(0, JsonReaderCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(JsonReaderCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(JsonReaderCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return JsonReaderCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // Dispatches by the method index in the compile-time method list
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.next(receiver);
            }

            case 1: {
                return impl.readContentAsBoolean(receiver);
            }

            case 2: {
                return impl.readContentAsNumber(receiver);
            }

            case 3: {
                return impl.readContentAsString(receiver);
            }

            case 4: {
                return impl.readContentAsDateTime(receiver);
            }

            case 5: {
                return impl.readContentAsInstant(receiver);
            }

            case 6: {
                // The single argument is cast to Boolean, so a value of another type fails here
                // with a ClassCastException before the implementation runs; case 7 does the same.
                return impl.readContentAsDate(receiver, (Boolean)params[0]);
            }

            case 7: {
                return impl.readContentAsTime(receiver, (Boolean)params[0]);
            }

            case 8: {
                return impl.readContentAsDuration(receiver);
            }

            case 9: {
                return impl.readContentAsBytes(receiver);
            }

            case 10: {
                return impl.readContentAsUuid(receiver);
            }

            // An index outside 0 to 10 has no mapped method and fails with the index as the
            // exception message.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.getValue(receiver);
            }

            case 1: {
                return impl.getNodeKind(receiver);
            }

            case 2: {
                // Line and column (cases 2 and 3) pass through MetaUtils.asNum before being
                // returned, whereas value and node kind are returned exactly as the implementation
                // gives them.
                return MetaUtils.asNum(impl.getCurrentLine(receiver));
            }

            case 3: {
                return MetaUtils.asNum(impl.getCurrentColumn(receiver));
            }

            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    // All properties are read-only
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * The requested type is not consulted; only the constructor index and its arguments select the
     * overload. For example, index 1 forwards params[0] unchanged and casts params[1] to String,
     * while index 0 casts its only argument to String.
     */
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.constructor((String)params[0]);
            }

            case 1: {
                return impl.constructor(params[0], (String)params[1]);
            }

            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
