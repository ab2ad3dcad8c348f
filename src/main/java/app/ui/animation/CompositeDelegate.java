/*
 * Bundles many unrelated callback implementations behind one class. The mode field, set at
 * construction, picks the branch each multi-variant method takes: which model loader to build, how
 * a MediaMetadataRetriever gets its source, how data is written to a file, which page transform
 * runs, and which container construct returns. The remaining methods are static helpers with no
 * shared state: index checks, a line Path builder, JSON parsing, gradient stop parsing, library
 * file naming and array growth. readColorStops is the one method that writes mode, so it changes
 * how later switches on the same instance behave.
 */
package app.ui.animation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import animated.KeyframeSource;
import app.support.AppUtils;
import bitmap.ByteBufferRetrieverSource;
import bitmap.DecodeListener;
import bitmap.RetrieverInitializer;
import bitmappool.BitmapWriter;
import cache.DiskStore;
import app.reflect.JsonMembers;
import app.reflect.ValueProvider;
import color.ColorMath;
import config.DefaultConfig;
import construct.InstanceConstructor;
import encode.DataEncoder;
import encode.EncodeOptions;
import encode.SourceKey;
import encode.StrategyEncoder;
import engine.EngineCallback;
import errors.HttpException;
import fragment.FadeFactory;
import gif.DrawableState;
import gifdecoder.GifFrameDecoder;
import gradient.ColorStops;
import inject.InstanceProvider;
import io.FileUtils;
import json.JsonElement;
import json.JsonNull;
import jsonparse.JsonParseException;
import jsonstream.JsonReaderImpl;
import jsonstream.JsonSyntaxError;
import keyframe.DecoderImpl;
import lazy.LazyLoader;
import loader.DescriptorOpener;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderImpl;
import loader.ModelSource;
import loader.StreamLoader;
import loader.UriLoader;
import loaders.ViewModelFactoryImpl;
import manager.LifecycleSource;
import manager.ManagerNode;
import manager.Target;
import math.MathUtils;
import parser.ValueReader;
import pool.ObjectFactory;
import pool.PoolEntry;
import reader.JsonException;
import reader.JsonReader;
import resource.DrawableResource;
import resource.ResourceEncoder;
import resource.ResourceWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositeDelegate implements InstanceProvider, ObjectFactory, DiskStore, EngineCallback, LoaderFactory, DataEncoder, DescriptorOpener, DecodeListener, RetrieverInitializer, StrategyEncoder, ManagerNode, LifecycleSource, PoolEntry, KeyframeSource, InstanceConstructor, v0_2, ValueReader, ValueProvider {
   /**
    * Read by every switch in the class. readColorStops also uses it as the number of color stops,
    * treats -1 as "derive from the value count" and overwrites it.
    */
   public int mode;

   public CompositeDelegate() {
      this.mode = 0;
   }

   public CompositeDelegate(int mode) {
      this.mode = mode;
   }

   /**
    * The throwable is logged only when the tag is loggable at that level; otherwise it is dropped
    * silently.
    */
   public void logUncaughtError(Throwable error) {
      if (Log.isLoggable("GlideExecutor", 6)) {
         Log.e("GlideExecutor", "Request threw uncaught throwable", error);
      }
   }

   @Override
   public ModelLoader buildLoader(LoaderRegistry registry) {
      // Mode 11 gives a ModelLoaderImpl around a LazyLoader that holds this instance. Mode 15
      // gives a Uri-to-ParcelFileDescriptor loader. Any other mode, including 0, gets a stream
      // loader over the registry's ModelSource-to-InputStream loader.
      switch(this.mode) {
      case 11:
         return new ModelLoaderImpl(0, new LazyLoader(19, this));
      default:
         return new StreamLoader(registry.build(ModelSource.class, InputStream.class));
      case 15:
         return new UriLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
      }
   }

   @Override
   public Object create() {
      return new ResourceEncoder();
   }

   @Override
   public Class getDescriptorType() {
      return ParcelFileDescriptor.class;
   }

   /**
    * variant is ignored; only mode is kept.
    */
   public CompositeDelegate(int mode, int variant) {
      this.mode = mode;
   }

   /**
    * The argument is ignored, and the instance always ends up with mode 5.
    */
   public CompositeDelegate(Object ignored) {
      this(5, 0);
   }

   /**
    * All three arguments are ignored, so mode keeps its default 0, the same as the no-argument
    * constructor.
    */
   public CompositeDelegate(int first, int second, int third) {
   }

   @Override
   public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
      // Mode 18 expects the source to be a ByteBuffer and wraps it. Every other mode casts it to a
      // ParcelFileDescriptor, so a source of the wrong type for the mode fails with
      // ClassCastException.
      switch(this.mode) {
      case 18:
         retriever.setDataSource(new ByteBufferRetrieverSource((ByteBuffer)source));
         break;
      default:
         retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
      }

   }

   @Override
   public t0_2 c(Class modelClass) {
      // modelClass is not consulted. Mode 0 yields a FadeFactory and any other mode a
      // ViewModelFactoryImpl.
      switch(this.mode) {
      case 0:
         return new FadeFactory(true);
      default:
         return new ViewModelFactoryImpl();
      }
   }

   /**
    * Accepts 0 to size - 1, for an existing element. With size 3, index 3 throws.
    */
   public static void checkElementIndex(int index, int size) {
	      if (index < 0 || index >= size)
	         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
   }

   @Override
   public void releaseTarget(Target target) {
      target.start();
   }

   /**
    * Accepts 0 to size inclusive, since an insertion point may sit after the last element. With
    * size 3, index 3 passes.
    */
   public static void checkPositionIndex(int index, int size) {
	      if (index < 0 || index > size)
	         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
   }

	public static Path createLinePath(float startX, float startY, float endX, float endY) {
	  	Path path = new Path();
   		path.moveTo(startX, startY);
     	path.lineTo(endX, endY);
	   	return path;
   }

   /**
    * Bounds are checked before order. fromIndex -1 throws IndexOutOfBoundsException even when it
    * also exceeds toIndex. From 5 to 2 with size 10 throws IllegalArgumentException.
    */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
	   if (fromIndex >= 0 && toIndex <= size) {
	    	if (fromIndex > toIndex)
	        	throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
	   	} else
	 		throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
   }

   @Override
   public boolean encodeToFile(Object data, File file, EncodeOptions options) {
      int mode = this.mode;
      boolean written = false;
      // Mode 12 treats data as a raw ByteBuffer. Every other mode expects a DrawableResource whose
      // drawable state leads to a GifFrameDecoder, and writes that decoder's raw bytes.
      switch(mode) {
      case 12:
         ByteBuffer buffer = (ByteBuffer)data;
         try {
            // A write failure is logged and reported as false rather than thrown, so callers must
            // check the return value.
            FileUtils.write(buffer, file);
            written = true;
         } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
               Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
         }

         return written;
      default:
         DrawableState drawableState = (DrawableState)((DrawableResource)data).get();
         try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out does not move
            // the decoder's raw data buffer.
            FileUtils.write(((GifFrameDecoder)drawableState.frameState.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
            written = true;
         } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
               Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
         }

         return written;
      }
   }

   @Override
   public void onTargetCleared(Target target) {
   }

   @Override
   public void onLoadCleared() {
   }

   @Override
   public void transformPage(View page, float position) {
      // position is the page's offset from the centered slot: 0 is centered, and -1 and 1 are one
      // page away. Every transform sets alpha 0 for positions outside -1 to 1. Branches that set
      // translationX to -position times width cancel the pager's sliding, so pages stay stacked in
      // place.
      switch(this.mode) {
      default:
         page.setTranslationX(-position * (float)page.getWidth());
         page.setCameraDistance(1.0E9F);
         // Only the page within half a page of center is shown. In the default mode, position
         // -0.25 gives rotationX (1 - 0.25 + 1) * 180 = 315, and position 0 gives 360.
         if ((double)position < 0.5D && (double)position > -0.5D) {
            page.setVisibility(View.VISIBLE);
         } else {
            page.setVisibility(View.INVISIBLE);
         }

         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * 180.0F);
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * -180.0F);
               return;
            }
         }

         page.setAlpha(0.0F);
         break;
      case 6:
         page.setTranslationX(-position * (float)page.getWidth());
         // Scale shrinks as 1 - |position|, so 0.25 gives 0.75. Past half a page the page is GONE.
         // Rotation is |position| * 360, so -0.25 turns 90 degrees.
         if (Math.abs(position) <= 0.5D) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1.0F - Math.abs(position));
            page.setScaleY(1.0F - Math.abs(position));
         } else if (Math.abs(position) > 0.5D) {
            page.setVisibility(View.GONE);
         }

         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setRotation(Math.abs(position) * 360.0F);
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setRotation(Math.abs(position) * -360.0F);
               return;
            }
         }

         page.setAlpha(0.0F);
         break;
      case 7:
         // This mode sets no translation, so pages keep the pager's slide. Each page pivots on the
         // edge it shares with its neighbor. Position -0.5 gives rotationY 45 about the right
         // edge.
         page.setCameraDistance(20000.0F);
         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setPivotX((float)page.getWidth());
               page.setRotationY(Math.abs(position) * 90.0F);
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setPivotX(0.0F);
               page.setRotationY(Math.abs(position) * -90.0F);
               return;
            }
         }

         page.setAlpha(0.0F);
         break;
      case 8:
         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setPivotX((float)page.getWidth());
               page.setRotationY(Math.abs(position) * -90.0F);
            } else if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setPivotX(0.0F);
               page.setRotationY(Math.abs(position) * 90.0F);
            } else {
               page.setAlpha(0.0F);
            }
         } else {
            page.setAlpha(0.0F);
         }

         // The condition holds for every |position| up to 1. Height shrinks as 1 - |position| but
         // never below 0.4, so position 0.8 gives scaleY 0.4.
         if (Math.abs(position) <= 0.5D || Math.abs(position) <= 1.0F) {
            page.setScaleY(Math.max(0.4F, 1.0F - Math.abs(position)));
         }
         break;
      case 9:
         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setPivotX((float)page.getWidth());
               page.setRotationY(Math.abs(position) * -90.0F);
            } else if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setPivotX(0.0F);
               page.setRotationY(Math.abs(position) * 90.0F);
            } else {
               page.setAlpha(0.0F);
            }
         } else {
            page.setAlpha(0.0F);
         }

         // Up to half a page, height is 1 - |position|. From there to one page it is |position|,
         // floored at 0.4. Both give 0.5 at |position| 0.5, and position 0.75 gives 0.75.
         if (Math.abs(position) <= 0.5D) {
            page.setScaleY(Math.max(0.4F, 1.0F - Math.abs(position)));
            return;
         }

         if (!(Math.abs(position) <= 1.0F)) {
            return;
         }

         page.setScaleY(Math.max(0.4F, Math.abs(position)));
         break;
      case 10:
         page.setTranslationX(-position * (float)page.getWidth());
         // Alpha falls linearly with distance from center on both sides. Position -0.3 gives -0.3
         // + 1 = 0.7, and 0.3 gives 1 - 0.3 = 0.7.
         if (!(position < -1.0F) && !(position > 1.0F)) {
            if (!(position <= 0.0F) && !(position <= 1.0F)) {
               if (position == 0.0F) {
                  page.setAlpha(1.0F);
               }
            } else {
               float alpha = position;
               if (position <= 0.0F) {
                  alpha = position + 1.0F;
               } else {
                  alpha = 1.0F - position;
               }

               page.setAlpha(alpha);
            }
         } else {
            page.setAlpha(0.0F);
         }
         break;
      case 11:
         page.setTranslationX(-position * (float)page.getWidth());
         // Both checks are strict, so at exactly |position| 0.5 neither runs, and visibility and
         // scale keep whatever the previous call set.
         if (Math.abs(position) < 0.5D) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1.0F - Math.abs(position));
            page.setScaleY(1.0F - Math.abs(position));
         } else if (Math.abs(position) > 0.5D) {
            page.setVisibility(View.GONE);
         }

         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               // Rotation grows as the seventh power of |position|, so the page barely turns near
               // center and spins fast near the edge. Position -0.5 gives 0.5^7 * 36000 = 281.25
               // degrees.
               page.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * 36000.0F);
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * -36000.0F);
               return;
            }
         }

         page.setAlpha(0.0F);
         break;
      case 12:
         page.setTranslationX(-position * (float)page.getWidth());
         // Same rotation as the default mode but with a camera distance of 20000. Each call also
         // writes the computed angle at error level under the "HORIZONTAL" tag.
         page.setCameraDistance(20000.0F);
         if ((double)position < 0.5D && (double)position > -0.5D) {
            page.setVisibility(View.VISIBLE);
         } else {
            page.setVisibility(View.INVISIBLE);
         }

         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * 180.0F);

               StringBuilder message = new StringBuilder("position <= 0     ");
               message.append((1.0F - Math.abs(position) + 1.0F) * 180.0F);
               Log.e("HORIZONTAL", message.toString());
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * -180.0F);

               StringBuilder message = new StringBuilder("position <= 1     ");
               message.append((1.0F - Math.abs(position) + 1.0F) * -180.0F);
               Log.e("HORIZONTAL", message.toString());
               return;
            }
         }

         page.setAlpha(0.0F);
         break;
      case 13:
         // Mode 13 leaves the page untouched.
         break;
      case 14:
         page.setTranslationX(-position * (float)page.getWidth());
         page.setCameraDistance(20000.0F);
         if ((double)position < 0.5D && (double)position > -0.5D) {
            page.setVisibility(View.VISIBLE);
         } else {
            page.setVisibility(View.INVISIBLE);
         }

         if (!(position < -1.0F)) {
            if (position <= 0.0F) {
               page.setAlpha(1.0F);
               // Position -0.5 gives scale max(0.4, 0.5) = 0.5, rotationX (1 - 0.5 + 1) * 1080 =
               // 1620 and translationY -500. The page lifts as it shrinks and flips.
               page.setScaleX(Math.max(0.4F, 1.0F - Math.abs(position)));
               page.setScaleY(Math.max(0.4F, 1.0F - Math.abs(position)));
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * 1080.0F);
               page.setTranslationY(Math.abs(position) * -1000.0F);
               return;
            }

            if (position <= 1.0F) {
               page.setAlpha(1.0F);
               page.setScaleX(Math.max(0.4F, 1.0F - Math.abs(position)));
               page.setScaleY(Math.max(0.4F, 1.0F - Math.abs(position)));
               page.setRotationX((1.0F - Math.abs(position) + 1.0F) * -1080.0F);
               page.setTranslationY(Math.abs(position) * -1000.0F);
               return;
            }
         }

         page.setAlpha(0.0F);
      }

   }

   @Override
   public boolean isTransformable(float progress) {
      return false;
   }

   @Override
   public float getStartOffset() {
      return 0.0F;
   }

   @Override
   public float getPageWidthRatio() {
      return 1.0F;
   }

   @Override
   public int getEncodeType(EncodeOptions options) {
      return 1;
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public DecoderImpl createDecoder() {
      // createDecoder and shouldFlip always throw IllegalStateException.
      throw new IllegalStateException("not implemented");
   }

   @Override
   public Object openDescriptor(File file) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, 268435456);
   }

   @Override
   public boolean shouldFlip(float progress) {
      throw new IllegalStateException("not implemented");
   }

   @Override
   public File getCacheFile(SourceKey key) {
      // Always null, so no cache file is offered for any key.
      return null;
   }

   @Override
   public Object construct() {
      // Mode 0 gives a ConcurrentHashMap, mode 1 a JsonMembers, and any other mode an ArrayDeque.
      switch(this.mode) {
      case 0:
         return new ConcurrentHashMap<>();
      case 1:
         return new JsonMembers();
      default:
         return new ArrayDeque<>();
      }
   }

   @Override
   public Object getSingletonOrName() {
      // Mode 28 returns a fixed name string. Every other mode returns the DefaultConfig.DEFAULT
      // singleton and throws NullPointerException if it is still unset, because this provider may
      // not yield null.
      switch(this.mode) {
      default:
         DefaultConfig config = DefaultConfig.DEFAULT;
         if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         return config;
      case 28:
         return "com.google.android.datatransport.events";
      }
   }

   /**
    * Parses one complete value from a string. Unless that value is JsonNull, any content left
    * after it raises JsonParseException.
    */
   public static JsonElement parseJsonString(String json) {
      StringReader source = new StringReader(json);

      try {
         JsonReaderImpl reader = new JsonReaderImpl(source);
         JsonElement element = parseJsonReader(reader);
         // fails fast on a null element
         element.getClass();
         if (!(element instanceof JsonNull) && reader.peek() != 10) {
            throw new JsonParseException("Did not consume the entire document.");
         }

         return element;
      } catch (JsonSyntaxError error) {
         throw new JsonParseException(error);
      } catch (IOException error) {
         throw new JsonParseException(error);
      } catch (NumberFormatException error) {
         throw new JsonParseException(error);
      }
   }

   /**
    * Forces lenient parsing for the read. The finally block restores the caller's setting whether
    * the read succeeds or throws.
    */
   public static JsonElement parseJsonReader(JsonReaderImpl reader) {
      boolean lenient = reader.lenient;
      reader.lenient = true;

      JsonElement element;
      try {
         element = AppUtils.readMessage(reader);
      } catch (StackOverflowError error) {
         StringBuilder message = new StringBuilder("Failed parsing JSON source: ");
         message.append(reader);
         message.append(" to Json");
         throw new HttpException(message.toString(), error);
      } catch (OutOfMemoryError error) {
         StringBuilder message = new StringBuilder("Failed parsing JSON source: ");
         message.append(reader);
         message.append(" to Json");
         throw new HttpException(message.toString(), error);
      } finally {
         reader.lenient = lenient;
      }

      return element;
   }

   @Override
   public void encodeBitmap(Bitmap bitmap, BitmapWriter writer) {
   }

   @Override
   public void reset() {
   }

   @Override
   public void closeDescriptor(Object descriptor) throws IOException {
      ((ParcelFileDescriptor)descriptor).close();
   }

   @Override
   public void encodeResource(SourceKey key, ResourceWriter writer) {
   }

   /**
    * Reads a flat list of numbers into ColorStops. First come groups of four (position, red,
    * green, blue), with channels from 0 to 1. Any remaining values are (position, opacity) pairs.
    * The color stop count comes from mode, where -1 means "derive it". When opacity pairs are
    * present, the two position sets are merged, and each merged position gets a color with alpha.
    */
   @Override
   public Object readColorStops(JsonReader reader, float scale) throws JsonException {
      ArrayList<Float> values = new ArrayList<>();
      boolean isArray;
      // When peek returns 1, the numbers are wrapped in an array, which is opened before reading
      // and closed after.
      if (reader.peek() == 1) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      while(reader.hasNext()) {
         values.add((float)reader.nextDouble());
      }

      // Four values starting with position 1 describe a single color. They become two stops of
      // that color at 0 and 1, and mode is forced to 2. Example: [1, .2, .4, .6] becomes [0, .2,
      // .4, .6, 1, .2, .4, .6].
      if (values.size() == 4 && values.get(0) == 1.0F) {
         values.set(0, 0.0F);
         values.add(1.0F);
         values.add(values.get(1));
         values.add(values.get(2));
         values.add(values.get(3));
         this.mode = 2;
      }

      if (isArray) {
         reader.endArray();
      }

      if (this.mode == -1) {
         // Integer division drops partial groups, so 12 values give 3 stops and 14 give 3. Any
         // other preset mode is used as the count as it stands.
         this.mode = values.size() / 4;
      }

      int colorCount = this.mode;
      float[] positions = new float[colorCount];
      int[] colors = new int[colorCount];
      int index = 0;
      int red = 0;
      int green = 0;
      int colorValueCount;

      // each color stop is four values: position, red, green, blue
      while(true) {
         // Each index maps to stop index / 4 and component index % 4. Channels are scaled by 255
         // and truncated, so 0.5 becomes 127. The color is built only once blue, the fourth value,
         // is read.
         colorValueCount = this.mode * 4;
         if (index >= colorValueCount) {
            break;
         }

         int stop = index / 4;
         double value = values.get(index);
         int component = index % 4;
         if (component != 0) {
            if (component != 1) {
               if (component != 2) {
                  if (component == 3) {
                     colors[stop] = Color.argb(255, red, green, (int)(value * 255.0D));
                  }
               } else {
                  green = (int)(value * 255.0D);
               }
            } else {
               red = (int)(value * 255.0D);
            }
         } else if (stop > 0) {
            float previous = positions[stop - 1];
            float current = (float)value;
            if (previous >= current) {
               positions[stop] = current + 0.01F;
            } else {
               positions[stop] = (float)value;
            }
         } else {
            positions[stop] = (float)value;
         }

         ++index;
      }

      ColorStops stops = new ColorStops(positions, colors);
      if (values.size() > colorValueCount) {
         // the remaining values are opacity stops: position, opacity
         int opacityCount = (values.size() - colorValueCount) / 2;
         float[] opacityPositions = new float[opacityCount];
         float[] opacities = new float[opacityCount];
         int opacityIndex = 0;

         for(int valueIndex = colorValueCount; valueIndex < values.size(); ++valueIndex) {
            if (valueIndex % 2 == 0) {
               opacityPositions[opacityIndex] = values.get(valueIndex);
            } else {
               opacities[opacityIndex] = values.get(valueIndex);
               ++opacityIndex;
            }
         }

         float[] mergedPositions = stops.positions;
         // With no color stops, the opacity positions alone become the merged positions.
         if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
         } else if (opacityCount != 0) {
            int total = mergedPositions.length + opacityCount;
            float[] merged = new float[total];
            int duplicates = 0;
            int colorStop = 0;
            int opacityStop = 0;

            // A two-way merge of both sorted position lists. Equal positions are written once and
            // counted as duplicates, and each duplicate leaves a NaN slot at the end. Colors [0,
            // 1] and opacities [0, 0.5] fill [0, 0.5, 1, NaN]. The copy then trims this to [0,
            // 0.5, 1].
            for(int slot = 0; slot < total; ++slot) {
               float opacityPosition = Float.NaN;
               float colorPosition;
               if (colorStop < mergedPositions.length) {
                  colorPosition = mergedPositions[colorStop];
               } else {
                  colorPosition = Float.NaN;
               }

               if (opacityStop < opacityCount) {
                  opacityPosition = opacityPositions[opacityStop];
               }

               if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                  if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                     merged[slot] = colorPosition;
                     ++colorStop;
                     ++opacityStop;
                     ++duplicates;
                  } else {
                     merged[slot] = opacityPosition;
                     ++opacityStop;
                  }
               } else {
                  merged[slot] = colorPosition;
                  ++colorStop;
               }
            }

            if (duplicates == 0) {
               mergedPositions = merged;
            } else {
               mergedPositions = Arrays.copyOf(merged, total - duplicates);
            }
         }

         int[] mergedColors = new int[mergedPositions.length];

         for(int i = 0; i < mergedPositions.length; ++i) {
            float position = mergedPositions[i];
            int colorStopIndex = Arrays.binarySearch(positions, position);
            int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
            int[] stopColors = stops.colors;
            // At a position that is a color stop, the stop's color is kept and only alpha is
            // computed from the opacity stops. Otherwise opacity is taken from the opacity stops
            // and the color is interpolated between color stops.
            if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
               int color = stopColors[colorStopIndex];
               int alpha;
               findAlpha: {
                  // A single opacity stop, or a position at or before the first one, uses the
                  // first opacity. Otherwise the scan stops at the first opacity stop at or past
                  // the position, or at the last stop, and interpolates from the previous stop.
                  // Stops (0, 1) and (1, 0.5) at 0.5 give 0.75, which becomes alpha 191.
                  if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                     int k = 1;
                     while(k < opacityCount) {
                        float stopPosition = opacityPositions[k];
                        if (stopPosition < position && k != opacityCount - 1) {
                           ++k;
                           continue;
                        }

                        float opacity;
                        if (stopPosition <= position) {
                           opacity = opacities[k];
                        } else {
                           float previousPosition = opacityPositions[k - 1];
                           opacity = MathUtils.lerp(opacities[k - 1], opacities[k], (position - previousPosition) / (stopPosition - previousPosition));
                        }

                        alpha = (int)(opacity * 255.0F);
                        break findAlpha;
                     }

                     throw new IllegalArgumentException("Unreachable code.");
                  }

                  alpha = (int)(opacities[0] * 255.0F);
               }

               mergedColors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            } else {
               if (opacityStopIndex < 0) {
                  // A missing position comes back as -(insertion point) - 1 and is turned into the
                  // insertion point, the index of the next opacity stop. Position 0.3 among [0,
                  // 0.5] gives -2, which becomes 1.
                  opacityStopIndex = -(opacityStopIndex + 1);
               }

               float opacity = opacities[opacityStopIndex];
               int argb;
               findColor: {
                  // The color is interpolated between the surrounding color stops by the fraction
                  // of the way from one to the next. Stops at 0 and 1 with position 0.25 pass
                  // fraction 0.25 to ColorMath.blend for each channel.
                  if (stopColors.length >= 2 && position != positions[0]) {
                     int k = 1;
                     while(k < colorCount) {
                        float stopPosition = positions[k];
                        if (stopPosition < position && k != colorCount - 1) {
                           ++k;
                           continue;
                        }

                        int previous = k - 1;
                        float previousPosition = positions[previous];
                        float fraction = (position - previousPosition) / (stopPosition - previousPosition);
                        int endColor = stopColors[k];
                        int startColor = stopColors[previous];
                        argb = Color.argb((int)(opacity * 255.0F), ColorMath.blend(fraction, Color.red(startColor), Color.red(endColor)), ColorMath.blend(fraction, Color.green(startColor), Color.green(endColor)), ColorMath.blend(fraction, Color.blue(startColor), Color.blue(endColor)));
                        break findColor;
                     }

                     throw new IllegalArgumentException("Unreachable code.");
                  }

                  // A single color stop, or a position equal to the first stop, returns that
                  // stop's color unchanged.
                  argb = stopColors[0];
               }

               mergedColors[i] = argb;
            }
         }

         stops = new ColorStops(mergedPositions, mergedColors);
      }

      return stops;
   }

   public static String toLibraryFileName(String name) {
      // Names already in lib*.so form pass through. Others go through System.mapLibraryName, which
      // on Android turns "foo" into "libfoo.so".
      return name.startsWith("lib") && name.endsWith(".so") ? name : System.mapLibraryName(name);
   }

   public static int newCapacity(int oldCapacity, int minCapacity) {
      // Grows by half, so 10 becomes 15. If that is still below minCapacity, minCapacity is used.
      // Comparisons are done by subtraction so that a sum that overflowed to a negative number is
      // still caught by the cap check below.
      int capacity = oldCapacity + (oldCapacity >> 1);
      if (capacity - minCapacity < 0) {
         capacity = minCapacity;
      }

      // The cap is 2147483639, eight below Integer.MAX_VALUE. Only a minCapacity above the cap
      // gets Integer.MAX_VALUE.
      if (capacity - 2147483639 > 0) {
         if (minCapacity > 2147483639) {
            capacity = Integer.MAX_VALUE;
         } else {
            capacity = 2147483639;
         }
      }

      return capacity;
   }
}
