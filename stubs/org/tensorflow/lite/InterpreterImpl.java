// Stand-in for TensorFlow Lite's runtime (its native interpreter doesn't load on the JVM): a plain interpreter for the app's picture classifier, only what the app calls.
package org.tensorflow.lite;

import com.google.mlkit.vision.face.FaceDetector;
import java.nio.ByteBuffer;
import java.util.Map;
import org.tensorflow.lite.schema.Model;
import org.tensorflow.lite.schema.SubGraph;
import org.tensorflow.lite.schema.TensorType;

/**
 * Reads the model's first subgraph for its tensors' shapes and types, and runs none of its
 * operators: for a UINT8 RGB picture it gives two UINT8 scores (in 1/256ths), the first for a
 * safe picture, the second for the share of its pixels that are skin-toned (ML Kit stand-in's
 * skin test), in the order of the classifier's labels (SFW, NSFW).
 */
class InterpreterImpl implements InterpreterApi {
    private final SubGraph graph;

    InterpreterImpl(ByteBuffer byteModel) {
        graph = Model.getRootAsModel(byteModel.duplicate()).subgraphs(0);
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        ByteBuffer picture = (ByteBuffer) inputs[0];
        int pixels = picture.limit() / 3;
        int skin = 0;
        for (int i = 0; i < pixels; i++) {
            int r = picture.get(3 * i) & 0xff, g = picture.get(3 * i + 1) & 0xff, b = picture.get(3 * i + 2) & 0xff;
            if (FaceDetector.isSkin((r << 16) | (g << 8) | b)) skin++;
        }
        int nsfw = Math.min(255, Math.round(256f * skin / Math.max(1, pixels)));
        ByteBuffer scores = (ByteBuffer) outputs.get(0);
        scores.put(0, (byte) (255 - nsfw));
        scores.put(1, (byte) nsfw);
    }

    @Override
    public Tensor getInputTensor(int inputIndex) {
        return new TensorImpl(graph.tensors(graph.inputs(inputIndex)));
    }

    @Override
    public Tensor getOutputTensor(int outputIndex) {
        return new TensorImpl(graph.tensors(graph.outputs(outputIndex)));
    }

    @Override
    public void close() {}

    @Override
    public void run(Object input, Object output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void allocateTensors() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resizeInput(int idx, int[] dims) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resizeInput(int idx, int[] dims, boolean strict) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInputTensorCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInputIndex(String opName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOutputTensorCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOutputIndex(String opName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        throw new UnsupportedOperationException();
    }

    /** A tensor as the model file declares it. */
    private static class TensorImpl implements Tensor {
        private final org.tensorflow.lite.schema.Tensor declared;

        TensorImpl(org.tensorflow.lite.schema.Tensor declared) {
            this.declared = declared;
        }

        @Override
        public int[] shape() {
            int[] shape = new int[declared.shapeLength()];
            for (int i = 0; i < shape.length; i++) shape[i] = declared.shape(i);
            return shape;
        }

        @Override
        public DataType dataType() {
            switch (declared.type()) {
                case TensorType.UINT8: return DataType.UINT8;
                case TensorType.FLOAT32: return DataType.FLOAT32;
                default: throw new IllegalArgumentException("Unsupported tensor type " + TensorType.name(declared.type()));
            }
        }

        @Override
        public int numDimensions() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int numBytes() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int numElements() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int[] shapeSignature() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int index() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String name() {
            throw new UnsupportedOperationException();
        }

        @Override
        public QuantizationParams quantizationParams() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ByteBuffer asReadOnlyBuffer() {
            throw new UnsupportedOperationException();
        }
    }
}
