/*
 * Wraps a bundled TensorFlow Lite image classifier. The constructor loads the model, reads its
 * class labels from the model's metadata, and builds two pipelines: one turns images into 224x224
 * UINT8 tensors, the other turns the UINT8 output back into floats. Each process call fills a
 * fresh Outputs, which pairs the scores with the labels. Call close to release the model once
 * inference is done.
 */
package com.evviren.hola.app.ml;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.DequantizeOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.common.ops.QuantizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Class for interacting with NSFWModel */
public final class NSFWModel {

  /**
   * Converts the raw UINT8 output to floats. A stored value q becomes (q - 0) * 0.00390625, so 255
   * gives 0.99609375. The normalize step that follows uses mean 0 and deviation 1, so it leaves
   * the value unchanged.
   */
  private final TensorProcessor probabilityPostProcessor;

  private final Model model;

  private final ImageProcessor imageProcessor;

  /**
   * Label order follows the output tensor's positions, so label i names score i.
   */
  private final List<String> labels;

  private int imageHeight;
  private int imageWidth;

  /**
   * A container to host outputs of NSFWModel models.
   */
  public class Outputs {

    private TensorBuffer probability;

    private Outputs(Model model) {

      // Sized from the shape of output tensor 0. Each process call creates a new Outputs, so
      // earlier results are not overwritten.
      probability = TensorBuffer.createFixedSize(model.getOutputTensorShape(0), DataType.UINT8);

    }

    /** Returns result of output 0 as a category list. */
    public List<Category> getProbabilityAsCategoryList() {
      // Reruns the post-processor on every call and wraps the float scores with the labels. The
      // label count must match the number of scores.
      return new TensorLabel(labels, probabilityPostProcessor.process(probability))
          .getCategoryList();
    }

    /**
     * @return raw tensor output of 0.
     */
    public TensorBuffer getProbabilityAsTensorBuffer() {
      return probabilityPostProcessor.process(probability);
    }

    private Map<Integer, Object> getBuffer() {

      Map<Integer, Object> outputs_ = new HashMap<>();
      outputs_.put(0, probability.getBuffer());

      return outputs_;

    }

  }

  /**
   * Creates interpreter and loads associated files if needed.
   *
   * @throws IOException if an I/O error occurs when loading the tflite model.
   */
  public static NSFWModel newInstance(Context context) throws IOException {
    
    return newInstance(context, new Model.Options.Builder().build());
    
  }

  /**
   * Creates interpreter and loads associated files if needed, but it could perform time-consuming
   * tasks, such as file I/O, model loading. It's recommended to run this method in background.
   *
   * @throws IOException if an I/O error occurs when loading the tflite model.
   */
  public static NSFWModel newInstance(Context context, Model.Options options)
      throws IOException {
    return new NSFWModel(context, options);
  }

  private NSFWModel(Context context, Model.Options options) throws IOException {

    // Loads the model from the app's assets under this fixed name. An IOException here propagates
    // out of newInstance.
    model = Model.createModel(context, "NSFWModel.tflite", options);

    // The labels are read from the files associated with the model's metadata.
    MetadataExtractor metadataExtractor = new MetadataExtractor(model.getData());
    // Trace for one pixel channel of 255: resize keeps the value, normalize gives (255 - 0) / 255
    // = 1.0, quantize gives 1.0 / 0.003921569 + 0 ≈ 255, and the cast stores 255 as UINT8.
    imageProcessor =
        new ImageProcessor.Builder()
            .add(new ResizeOp(224, 224, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
            .add(new NormalizeOp(new float[]{0.000000f}, new float[]{255.000000f}))
            .add(new QuantizeOp(0.000000f, 0.003921569f))
            .add(new CastOp(DataType.UINT8))
            .build();

    probabilityPostProcessor =
        new TensorProcessor.Builder()
                .add(new DequantizeOp(0.000000f, 0.00390625f))
                .add(new NormalizeOp(new float[]{0.000000f}, new float[]{1.000000f}))
                .build();

    labels = FileUtil.loadLabels(metadataExtractor.getAssociatedFile("labels.txt"));

  }

  /** Runs model inference and returns the classification results. */
  public Outputs process(TensorImage image) {

    imageHeight = image.getHeight();
    imageWidth = image.getWidth();

    image = imageProcessor.process(image);
    Outputs outputs = new Outputs(model);

    // Runs the model inference.
    model.run(new Object[]{
            image.getBuffer()
    }, outputs.getBuffer());

    return outputs;

  }

  /**
   * Closes the model to release resources.
   */
  public void close() {
    model.close();
  }

  /** Runs model inference and returns the classification results. */
  public Outputs process(TensorBuffer image) {

    // The buffer goes to the model without the resize and quantize steps, so the caller must
    // supply data that already matches the input tensor's size and type.
    Outputs outputs = new Outputs(model);

    // Runs the model inference.
    model.run(new Object[]{
            image.getBuffer()
    }, outputs.getBuffer());

    return outputs;

  }

}
