// Stand-in for TensorFlow Lite's runtime (its native interpreter doesn't load on the JVM): the factory that InterpreterApi.create loads, only what the app calls.
package org.tensorflow.lite;

import java.io.File;
import java.nio.ByteBuffer;
import org.tensorflow.lite.nnapi.NnApiDelegate;

class InterpreterFactoryImpl implements InterpreterFactoryApi {

    @Override
    public InterpreterApi create(ByteBuffer byteModel, InterpreterApi.Options options) {
        return new InterpreterImpl(byteModel);
    }

    @Override
    public InterpreterApi create(File modelFile, InterpreterApi.Options options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String runtimeVersion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String schemaVersion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public NnApiDelegate.PrivateInterface createNnApiDelegateImpl(NnApiDelegate.Options options) {
        throw new UnsupportedOperationException();
    }
}
