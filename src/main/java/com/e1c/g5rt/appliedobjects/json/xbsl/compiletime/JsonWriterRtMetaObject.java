package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

/**
 * Runtime counterpart of JsonWriterCtMetaObject that forwards each BSL call to impl. The numbers
 * in callMethodN and create are positions in the compile-time lists, so the cases must be kept in
 * the same order as those lists.
 */
public final class JsonWriterRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IJsonWriterBslInterface impl;

    public JsonWriterRtMetaObject(IJsonWriterBslInterface impl) {
        this.impl = impl;
        this.methods = createMethodsList(0, JsonWriterCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(JsonWriterCtMetaObject.INSTANCE);
    }

    public G5TypeSpec owner() {
        return JsonWriterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // Dispatches by the method index in the compile-time method list; every method returns the
    // writer that impl returns
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                return impl.writeRaw(receiver, (String)params[0]);
            }

            case 1: {
                return impl.writeObjectStart(receiver);
            }

            case 2: {
                return impl.writeObjectEnd(receiver);
            }

            case 3: {
                return impl.writeArrayStart(receiver);
            }

            case 4: {
                return impl.writeArrayEnd(receiver);
            }

            case 5: {
                return impl.writePropertyName(receiver, (String)params[0]);
            }

            case 6: {
                // The value is declared as a union of eleven types, so it goes through uncast.
                return impl.write(receiver, params[0]);
            }

            case 7: {
                return impl.writeNull(receiver);
            }

            case 8: {
                return impl.write(receiver, (String)params[0], params[1]);
            }

            case 9: {
                return impl.writeNull(receiver, (String)params[0]);
            }

            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                // Stream and WriterOptions go through uncast; the third argument is the declared
                // Encoding.
                return impl.constructor(params[0], params[1], (String)params[2]);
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
