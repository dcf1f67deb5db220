/*
 * Connects the JSON serialization methods to a Java implementation at run time. The method list is
 * built from the compile-time entries of JsonSerializationCtMetaObject. callMethodN maps each
 * entry's position to one implementation call, forwarding the receiver, the parameters and the
 * process. The instance itself comes from the implementation through getInstance.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class JsonSerializationRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaMethod> methods;
    private final IJsonSerializationBslInterface impl;

    public JsonSerializationRtMetaObject(IJsonSerializationBslInterface impl) {
        this.impl = impl;
        // Built from the compile-time list so that positions 0 to 4 line up with the switch below.
        this.methods = createMethodsList(0, JsonSerializationCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    public G5TypeSpec owner() {
        return JsonSerializationCtMetaObject.OWNER;
    }

    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance();
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // Dispatches by the method index in the compile-time method list
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                // Source, Type and Options are forwarded uncast; Source, for example, may be
                // either a readable stream or a String.
                return impl.readObject(receiver, params[0], params[1], params[2], bslProcess);
            }

            case 1: {
                // Only Encoding, declared as String with a default of UTF-8, is cast here; the
                // same holds for ReadArray in case 2.
                return impl.readMap(receiver, params[0], (String)params[1], bslProcess);
            }

            case 2: {
                return impl.readArray(receiver, params[0], (String)params[1], bslProcess);
            }

            // Writes into a stream; the BSL method returns nothing
            case 3: {
                impl.writeObject(receiver, params[0], params[1], params[2], bslProcess);
                return null;
            }

            // Returns the JSON as a string
            case 4: {
                // The three-argument and two-argument writeObject calls reach different
                // implementation overloads purely by arity.
                return impl.writeObject(receiver, params[0], params[1], bslProcess);
            }

            default:
                // Indices beyond 4 fail with the number as the exception message.
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
