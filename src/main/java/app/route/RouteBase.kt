/*
 * Holds static helpers in the companion of RouteBase: Kotlin reflection and descriptor lookups,
 * kotlinx.serialization route building, drawable-to-bitmap conversion, bit packing, collection
 * utilities, and handling of intents, URLs and the web view screen. Most helpers stand alone.
 * Three chains link them: findClassOrNotFound calls findClassOrNull, which calls
 * findClassDescriptor; jvmErasureOf and jvmErasureOfType recurse into each other through
 * type-parameter bounds; buildRoute resolves a serializer, encodes the route into the caller's
 * map, then reads path segments back from that map. The only mutable shared field is
 * defaultNotFoundClasses, which none of these helpers reads.
 */
package app.route

import C.G_2
import C.w_2

import F0.t_2

import K5.o0_2

import N.V0_2
import N.W
import N.b0_2
import N.q_2
import N.s0_2

import P3.r_2

import Q5.B_2
import Q5.L_2

import T5.A_2

import app.webview.WebViewController
import app.webview.BridgeTask
import app.webview.DialogManager
import app.webview.WebViewScreenRecompose
import app.ui.WebViewScreenEffect
import app.ui.WebViewBackHandler
import app.navigation.UrlNavigator
import app.notification.NotificationTracker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import b.I_2

import h7.P_2
import h7.X_2
import h7.u_2

import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.NamedCompanion

import org.json.JSONObject

/**
 * kind selects how hashCode and toString behave. Only 19 switches both to the concrete class's
 * simple name; every other value keeps the identity-based defaults inherited from Any.
 */
abstract class RouteBase(val kind: Int) {
    /**
     * For kind 19 the hash comes from toString, so every instance of the same concrete class gets
     * the same hash code.
     */
    override fun hashCode(): Int = when (kind) {
        19 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // simpleName is null for anonymous classes, so this throws NullPointerException for an
        // anonymous subclass built with kind 19.
        19 -> this::class.simpleName!!

        else -> super.toString()
    }

    companion object
    {
        // Starts null. findClassOrNotFound takes its not-found source as a parameter instead of
        // reading this field.
        var defaultNotFoundClasses: u2.i? = null

        // Nulls slots from fromIndex inclusive to toIndex exclusive. It does nothing when
        // fromIndex >= toIndex and throws ArrayIndexOutOfBoundsException when the range leaves the
        // array.
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (i in fromIndex until toIndex) array[i] = null
        }

        // Maps a modality to an integer code: OPEN 2, ABSTRACT 3, SEALED 4. FINAL, any other value
        // and null all give 1.
        fun mapKind(mode: ProtoBuf.Modality?) = when (mode) {
            ProtoBuf.Modality.OPEN -> 2
            ProtoBuf.Modality.ABSTRACT -> 3
            ProtoBuf.Modality.SEALED -> 4
            else -> 1}

        // Collections of zero or one element are returned as they are, not copied. Otherwise the
        // result is a new SmartSet, so an item added twice appears once.
        fun sortByDependencies(collection: Collection<Any?>, selector: (Any?) -> Any?): Collection<Any?> {
            if (collection.size <= 1) return collection

            val list = LinkedList(collection)
            val result = SmartSet.create<Any?>()
            // The loop ends only when list becomes empty, and the only code here that could shrink
            // list is extractMembersOverridableInBothWays, so that call has to remove the items it
            // puts in each group.
            while (!list.isEmpty()) {
                val first = list.first()

                val conflicts = SmartSet.create<Any?>()
                // Items the call reports through the callback are gathered in conflicts. The
                // returned group is what gets ranked below.
                val group = s6.l_2.extractMembersOverridableInBothWays(first, list, selector) { conflicts.add(it) }
                // A lone item with nothing reported against it needs no ranking and goes straight
                // into the result.
                if (group.size == 1 && conflicts.isEmpty()) {
                    result.add(group.single())
                    continue
                }

                // The member picked by selectMostSpecificMember becomes the representative. Any
                // group member it is not more specific than is also kept, as a conflict.
                val chosen = s6.l_2.selectMostSpecificMember(group, selector)
                val chosenDescriptor = selector(chosen) as Q5.b_2
                for (item in group) {
                    if (!s6.l_2.isMoreSpecific(chosenDescriptor, selector(item) as Q5.b_2)) conflicts.add(item)
                }

                // Conflicts are added before the chosen member, so they come ahead of it when the
                // result set keeps insertion order.
                if (!conflicts.isEmpty()) result.addAll(conflicts)
                result.add(chosen)
            }
            return result
        }
    // Sends a JSON object with addOnName and status ("Active" when active is true, otherwise
    // "InActive") over the bridge, and also logs it to the page console. For example, ("x", false)
    // sends a status of InActive for x.
    fun sendAddOnStatus(addOnName: String, active: Boolean, bridge: DialogManager){
        val jsonResult = JSONObject()
        jsonResult.put("addOnName",addOnName)
        jsonResult.put("status", if(active)"Active" else "InActive")
        // If serialising the object throws, a fixed RESPONSE_EXCEPTION object is sent in its place
        // so the bridge still gets a reply.
        val message: String = try {
            jsonResult.toString()
        } catch (e: Exception) {
            "{\"type\":\"RESPONSE_EXCEPTION\"}"
        }
        // Mode 3 with the JSON text is posted on the UI thread whatever the state of
        // bridge.webView.
        bridge.activity.runOnUiThread(BridgeTask(bridge, message, 3))
        // jsonResult is turned into text again here, outside the try, so a failure at this point
        // is not caught.
        val consoleLogUrl = "javascript:console.log($jsonResult);"
        if (bridge.webView != null) {
            // The console-log script, mode 2, is posted only when bridge.webView is set.
            bridge.activity.runOnUiThread(BridgeTask(bridge, consoleLogUrl, 2))
        }
    }

        // These three helpers never return normally. throwIllegalState and throwInvalidState both
        // throw IllegalStateException.
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        fun throwInvalidState(message: String) {
            throw IllegalStateException(message)
        }

        // Always throws IllegalArgumentException after picking a parameter name and a method name
        // from index. 1 gives companionObject and isClassCompanionObjectWithBackingFieldsInOuter;
        // 2 gives companionObject and isMappedIntrinsicCompanionObject; 3 gives memberDescriptor
        // and hasJvmFieldAnnotation; any other value, such as 0, gives propertyDescriptor and
        // isPropertyWithBackingFieldInOuterClass.
        fun throwNullParameter(index: Int) {
            val args = arrayOfNulls<Any>(3)
            if (index != 1 && index != 2) {
                if (index != 3) {
                    args[0] = "propertyDescriptor"
                } else {
                    args[0] = "memberDescriptor"
                }
            } else {
                args[0] = "companionObject"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        args[2] = "isPropertyWithBackingFieldInOuterClass"
                    } else {
                        args[2] = "hasJvmFieldAnnotation"
                    }
                } else {
                    args[2] = "isMappedIntrinsicCompanionObject"
                }
            } else {
                args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
            }
            // With index 3 the text names parameter 'memberDescriptor' of
            // DescriptorsJvmAbiUtil.hasJvmFieldAnnotation.
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        // Three T/I/c0/q blocks build holders for the web view (null at first), the inflated
        // layout and a visibility flag (false at first). In each block the object from
        // composer.I() is reused unless it is identical to N.m_2.a. In that case a new holder from
        // N.d_2.N with policy W.w is created and passed to composer.c0.
        fun composeWebViewScreen(controller: WebViewController, composer: q_2, changed: Int) {
            composer.U(-1227066668)
            val offsetState: V0_2 = N.d_2.v(controller.uiState.offset, composer, 8)
            composer.T(136434046)
            var webViewSlot = composer.I()
            val empty: W = N.m_2.a
            val policy: W = W.w
            if (webViewSlot === empty) {
                webViewSlot = N.d_2.N(null, policy)
                composer.c0(webViewSlot)
            }
            val webViewHolder = webViewSlot as b0_2
            composer.q(false)
            // The Context comes from the composition local and is used both to inflate the layout
            // and by WebViewScreenEffect.
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            composer.T(136434135)
            var layoutSlot = composer.I()
            if (layoutSlot === empty) {
                // The layout is inflated with no parent, so the view is not attached to anything
                // until the interop call below takes it.
                layoutSlot = N.d_2.N(LayoutInflater.from(context).inflate(R.layout.web_view_screen, null), policy)
                composer.c0(layoutSlot)
            }
            val layoutHolder = layoutSlot as b0_2
            composer.q(false)
            composer.T(136434273)
            var visibleSlot = composer.I()
            if (visibleSlot === empty) {
                visibleSlot = N.d_2.N(false, policy)
                composer.c0(visibleSlot)
            }
            val visibleHolder = visibleSlot as b0_2
            composer.q(false)
            // WebViewScreenEffect gets all three holders plus the controller and context, with
            // Unit as the key passed alongside it.
            N.d_2.e(WebViewScreenEffect(controller, layoutHolder, webViewHolder, context, visibleHolder, null), composer, Unit)
            // The interop view and back handler appear only while visibleHolder holds true. It
            // starts false, and among the calls here only WebViewScreenEffect receives it.
            if (visibleHolder.value as Boolean) {
                composer.T(136438584)
                var factorySlot = composer.I()
                if (factorySlot === empty) {
                    // The factory ignores its argument and hands back the layout already inflated
                    // into layoutHolder, so no second inflation takes place.
                    factorySlot = { _: Any? -> layoutHolder.value }
                    composer.c0(factorySlot)
                }
                val viewFactory = factorySlot as (Any?) -> Any?
                composer.q(false)
                val modifier: a0.l_2 = u2.f_2.y(androidx.compose.foundation.layout.c_2.c, false)
                (offsetState.value as Number).toInt()
                androidx.compose.ui.viewinterop.a_2.b(viewFactory,
                    androidx.compose.foundation.layout.b_2.f(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 7), null, composer, 6, 4)
                // WebViewBackHandler gets the web view holder and controller, and false is passed
                // as the first argument of F3.a_2.d.
                F3.a_2.d(false, WebViewBackHandler(webViewHolder, controller), composer, 0)
            }
            // When composer.s() returns non-null, its d is set to a WebViewScreenRecompose
            // carrying the same controller and changed value, with 3 as its last argument.
            val scope: s0_2? = composer.s()
            if (scope != null) {
                scope.d = WebViewScreenRecompose(controller, changed, 3)
            }
        }

        // Keeps the non-null elements that are not identical to z6.n_2.Empty, in their original
        // order. An element of any type other than z6.o_2 makes the cast throw ClassCastException.
        fun filterVisibleItems(list: ArrayList<Any?>): SmartList<Any?> {
            val result = SmartList<Any?>()
            for (element in list) {
                val item = element as z6.o_2?
                if (item != null && item !== z6.n_2.Empty) {
                    result.add(item)
                }
            }
            return result
        }
        // Stores the owner as a view tag under the back-pressed-dispatcher-owner id, replacing any
        // tag already held under that id.
        fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: I_2) {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }
        // Resolves the first segment of the relative class name in the package's member scope,
        // then each further segment in the inner-classes scope of the previous step. The walk
        // continues only while each step yields a Q5.e_2. For a.b.Outer.Inner, Outer is looked up
        // in package a.b and Inner inside Outer. A missing segment anywhere gives null.
        fun findClassDescriptor(module: B_2, classId: ClassId): Q5.h_2? {
            module.getCapability(s6.m_2.RESOLUTION_ANCHOR_PROVIDER_CAPABILITY)
            val packageFqName = classId.packageFqName
            val packageView: L_2 = module.getPackage(packageFqName)
            val segments = classId.relativeClassName.toUnsafe().pathSegments()
            val scope = (packageView as A_2).memberScope
            val location = NoLookupLocation.FROM_DESERIALIZATION
            var current: Q5.h_2? = scope.getContributedClassifier(segments.first(), location)
            var result: Q5.h_2? = null
            if (current != null) {
                // Walk nested classes segment by segment
                for (name in segments.subList(1, segments.size)) {
                    // Before the walk moves on, the current classifier must be a Q5.e_2, since
                    // only that type exposes an inner-classes scope.
                    if (current !is Q5.e_2) {
                        return result
                    }
                    val next = current.unsubstitutedInnerClassesScope.getContributedClassifier(name, location)
                    current = if (next is Q5.e_2) next else null
                    if (current != null) {
                        continue
                    }
                    return result
                }
                // With a single segment the loop never runs, and the top-level classifier is
                // returned whatever its kind.
                result = current
            }
            return result
        }
        // Narrows the lookup result to Q5.e_2. Any other classifier, or no match, gives null.
        fun findClassOrNull(module: B_2, classId: ClassId): Q5.e_2? {
            val descriptor = findClassDescriptor(module, classId)
            return descriptor as? Q5.e_2
        }
        // When no class is found, builds a placeholder through notFoundClasses.getClass with one 0
        // for each ClassId in the chain of outer classes. Outer.Inner walks Outer.Inner then
        // Outer, giving [0, 0], and generateSequence stops once getOuterClassId returns null.
        fun findClassOrNotFound(module: B_2, classId: ClassId, notFoundClasses: u2.i): Q5.e_2 {
            val found = findClassOrNull(module, classId)
            return found ?: notFoundClasses.getClass(classId, generateSequence(classId, ClassId::getOuterClassId).map { 0 }.toList())
        }

        // Returns the drawable's own bitmap when possible. Otherwise draws the drawable into a new
        // bitmap sized by r_2.computeSizeMultiplier. A null config, or one for which
        // L4.a_2.isHardware is true, is replaced by ARGB_8888 both for matching and for the new
        // bitmap.
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: K2.h_2, scale: K2.g_2, allowInexactSize: Boolean): Bitmap {
            // Reuse the existing bitmap when its config and size already fit
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // The existing bitmap is reused only when its config equals the effective config.
                // After that, either allowInexactSize must be set or the multiplier must be
                // exactly 1.0.
                if (bitmap.config == (if (config != null && !L4.a_2.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = K2.h_2.ORIGINAL
                    // With size ORIGINAL the target is the bitmap's own width and height.
                    // Otherwise each target dimension is converted to pixels through N2.f_2.toPx
                    // with the scale.
                    if (r_2.computeSizeMultiplier(width, height, if (size == original) bitmap.width else N2.f_2.toPx(size.width, scale),
                            if (size == original) bitmap.height else N2.f_2.toPx(size.height, scale), scale) == 1.0) {
                        return bitmap
                    }
                }
            }
            // mutate is the standard Drawable call that stops this drawable sharing state with
            // others from the same resource before its bounds are changed below.
            val mutated = drawable.mutate()
            var width = (mutated as? BitmapDrawable)?.bitmap?.width
                ?: mutated.intrinsicWidth
            // Drawables with no intrinsic size report a value <= 0, and 512 is used in its place
            // so createBitmap gets a positive dimension.
            if (width <= 0) {
                width = 512
            }
            var height = (mutated as? BitmapDrawable)?.bitmap?.height
                ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            val original = K2.h_2.ORIGINAL
            val multiplier = r_2.computeSizeMultiplier(width, height, if (size == original) width else N2.f_2.toPx(size.width, scale),
                if (size == original) height else N2.f_2.toPx(size.height, scale), scale)
            // Both sides use the same multiplier and are rounded to the nearest integer. For
            // example, 100x50 with a multiplier of 0.5 gives a 50x25 bitmap.
            val targetWidth = (width * multiplier).roundToInt()
            val targetHeight = (multiplier * height).roundToInt()
            val result = Bitmap.createBitmap(targetWidth, targetHeight,
                if (config == null || L4.a_2.isHardware(config)) Bitmap.Config.ARGB_8888 else config)
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable is drawn scaled to fill the whole target bitmap. Its original bounds
            // are then restored so anyone still showing it keeps their layout.
            mutated.setBounds(0, 0, targetWidth, targetHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        // Returns whatever config.r.get gives for key; nothing is done here for a missing key.
        fun getValueOrNull(config: F0.i, key: t_2): Any? {
            return config.r.get(key)
        }

        // Combines two collections without duplicates, keeping first's order and then second's. If
        // second is empty, first is returned as it is, even when null. If first is null, second
        // itself is returned. A LinkedHashSet passed as first is changed in place, so the caller's
        // set grows. Any other first is copied: [a, b] and [b, c] give {a, b, c}.
        fun unionOf(first: Collection<Any?>?, second: Collection<Any?>): Collection<Any?>? {
            if (second.isEmpty()) return first
            if (first == null) return second
            if (first is LinkedHashSet<*>) {
                (first as LinkedHashSet<Any?>).addAll(second)
                return first
            }
            val union: AbstractCollection<Any?> = LinkedHashSet(first)
            union.addAll(second)
            return union
        }
        // A type with no classifier cannot be erased and raises KotlinReflectionInternalError.
        fun jvmErasureOf(type: KType): KClass<*> {
            val classifier = type.classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
            return jvmErasureOfType(classifier)
        }

        // A KClass is its own erasure. A type parameter erases to its first upper bound whose
        // descriptor is a class that is neither an interface nor an annotation, or else to its
        // first bound, or to Any with no bounds. For T : Number this gives Number. For T :
        // Comparable<T> only an interface bound exists, so Comparable is used.
        fun jvmErasureOfType(classifier: KClassifier): KClass<*> {
            if (classifier !is KClass<*>) {
                if (classifier !is KTypeParameter) {
                    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
                }
                val bounds = classifier.upperBounds
                // Prefer the first bound that is a real class, not an interface or annotation
                var chosen: KType? = null
                for (bound in bounds) {
                    // Each bound is cast to o0_2 to reach its descriptor; any other KType
                    // implementation throws ClassCastException.
                    val descriptor = (bound as o0_2).type.constructor.declarationDescriptor
                    val classDescriptor = descriptor as? Q5.e_2
                    if (classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE
                        && classDescriptor.kind != ClassKind.ANNOTATION_CLASS) {
                        chosen = bound
                        break
                    }
                }
                if (chosen == null) {
                    chosen = bounds.firstOrNull()
                }
                // The chosen bound is erased again through jvmErasureOf, so a bound that is itself
                // a type parameter is followed down its own bounds.
                return if (chosen != null) jvmErasureOf(chosen) else Any::class
            }
            return classifier
        }
        // PRIVATE, null and any other value not listed all map to DescriptorVisibilities.PRIVATE.
        fun toVisibility(visibility: ProtoBuf.Visibility?): DescriptorVisibility = when (visibility) {
            ProtoBuf.Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
            ProtoBuf.Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
            ProtoBuf.Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
            ProtoBuf.Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
            ProtoBuf.Visibility.LOCAL -> DescriptorVisibilities.LOCAL
            else -> DescriptorVisibilities.PRIVATE
            }

        fun toSignature(member: JvmMemberSignature): i6.s_2 {
            return when(member) {
                is JvmMemberSignature.Method -> {
                    i6.s_2(member.name + member.desc)
                }
                is JvmMemberSignature.Field -> {
                    i6.s_2("${member.name}#${member.desc}")
                }
                else -> { throw NoWhenBranchMatchedException()
                }
            }
        }

        // Starts from the serial name's hash and folds in each element name's hash, multiplying by
        // 31 each time. With no elements the result equals serialName.hashCode(). Element order
        // changes the result, and overflow simply wraps.
        fun serializerHash(serializer: KSerializer<*>): Int {
            var hash = serializer.descriptor.serialName.hashCode()
            val count = serializer.descriptor.elementsCount
            for (i in 0 until count) {
                hash = hash * 31 + serializer.descriptor.getElementName(i).hashCode()
            }
            return hash
        }

        // Finds a serializer for route's class by trying these in order: plain enum, interface,
        // Companion, object INSTANCE, named companion, generated $serializer, polymorphic
        // annotations, then BUILTIN_SERIALIZERS. It then encodes route into map through B.v_2 and
        // builds serialName followed by one encoded segment per element. Elements id=7 and tab="a
        // b" under "Profile" give "Profile/7/a%20b".
        @OptIn(InternalSerializationApi::class)
        fun buildRoute(route: Any, map: LinkedHashMap<String, Any?>): String {
            val routeClass: KClass<*> = route::class
            // typeArgs is always empty, so companion lookups ask for a serializer with zero type
            // arguments.
            val typeArgs = arrayOf<KSerializer<*>>()
            val jClass = routeClass.java
            var serializer: KSerializer<*>?
            if (jClass.isEnum && jClass.getAnnotation(Serializable::class.java) == null
                && jClass.getAnnotation(Polymorphic::class.java) == null) {
                val enumConstants = jClass.enumConstants
                val canonicalName = jClass.canonicalName
                // A plain enum with neither annotation gets a serializer built from its canonical
                // name and constants.
                serializer = u_2(canonicalName, enumConstants as Array<Enum<*>>)
            } else {
                serializer = null
                if (jClass.isInterface) {
                    val annotation = jClass.getAnnotation(Serializable::class.java)
                    // An interface with no @Serializable, or with @Serializable(with =
                    // PolymorphicSerializer::class), is treated as polymorphic.
                    if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                        serializer = PolymorphicSerializer(jClass.kotlin)
                    }
                }
                if (serializer == null) {
                    // Serializer from the companion object
                    var companion: Any? = null
                    // Any failure reading the Companion field is swallowed, so classes without one
                    // fall through to the next strategy.
                    try {
                        val companionField = jClass.getDeclaredField("Companion")
                        companionField.isAccessible = true
                        companion = companionField.get(null)
                    } catch (e: Throwable) {
                    }
                    serializer = if (companion == null) null else P_2.invokeSerializerOnCompanion(companion, typeArgs)
                    if (serializer == null) {
                        // Serializer of an object declaration
                        val canonicalName = jClass.canonicalName
                        // Classes in the java. and kotlin. packages, and those without a canonical
                        // name, skip the object-declaration lookup.
                        if (canonicalName != null && !canonicalName.startsWith("java.", false)
                            && !canonicalName.startsWith("kotlin.", false)) {
                            // singleOrNull means two or more matching fields, like two matching
                            // serializer() methods below, count as none found.
                            val instanceField = jClass.declaredFields.singleOrNull {
                                it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
                            }
                            if (instanceField != null) {
                                val instance = instanceField.get(null)
                                val serializerMethod = jClass.methods.singleOrNull {
                                    it.name == "serializer" && it.parameterTypes.isEmpty()
                                            && it.returnType == KSerializer::class.java
                                }
                                if (serializerMethod != null) {
                                    serializer = serializerMethod.invoke(instance) as? KSerializer<*>
                                }
                            }
                        }
                        if (serializer == null) {
                            // Serializer from a named companion object
                            val companionClass = jClass.declaredClasses.firstOrNull {
                                it.getAnnotation(NamedCompanion::class.java) != null
                            }
                            val namedCompanion: Any? = if (companionClass == null) {
                                null
                            } else {
                                try {
                                    val companionField = jClass.getDeclaredField(companionClass.simpleName)
                                    companionField.isAccessible = true
                                    companionField.get(null)
                                } catch (e: Throwable) {
                                    null
                                }
                            }
                            if (namedCompanion != null) {
                                serializer = P_2.invokeSerializerOnCompanion(namedCompanion, typeArgs)
                            }
                            if (serializer == null) {
                                // Generated nested serializer class
                                serializer = try {
                                    val generated = jClass.declaredClasses.singleOrNull {
                                        it.simpleName == "\$serializer"
                                    }
                                    generated?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                                } catch (e: NoSuchFieldException) {
                                    null
                                }
                            }
                            if (serializer == null) {
                                if (jClass.getAnnotation(Polymorphic::class.java) != null) {
                                    serializer = PolymorphicSerializer(jClass.kotlin)
                                } else {
                                    val annotation = jClass.getAnnotation(Serializable::class.java)
                                    if (annotation != null
                                        && annotation.with == PolymorphicSerializer::class) {
                                        serializer = PolymorphicSerializer(jClass.kotlin)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (serializer == null) {
                serializer = X_2.BUILTIN_SERIALIZERS.get(routeClass)
            }
            if (serializer == null) {
                val simpleName = routeClass.simpleName
                val message = "Serializer for class '" + (simpleName ?: "<local class name not available>") +
                    "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                throw SerializationException(message)
            }
            // Every element name must be a key in map after this encoding step. Otherwise the loop
            // below throws IllegalStateException naming that argument.
            B.v_2(serializer, map).E(route)
            val routeName = serializer.descriptor.serialName
            var arguments = ""
            for (i in 0 until serializer.descriptor.elementsCount) {
                val argumentName = serializer.descriptor.getElementName(i)
                if (!map.containsKey(argumentName)) {
                    throw IllegalStateException("Cannot locate NavType for argument [$argumentName]")
                }
                // The value goes through toString before Uri.encode, so a key mapped to null
                // produces the segment "null".
                arguments += "/" + Uri.encode(map[argumentName].toString())
            }
            return routeName + arguments
        }

        // Fails with IllegalArgumentException unless args has exactly as many entries as
        // SharedUtils.arity reports for the callable.
        fun checkArgCount(callable: KCallable<*>, args: Array<Any?>) {
            if (SharedUtils.arity(callable) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects ${SharedUtils.arity(callable)} arguments, but ${args.size} were provided.")
            }
        }


        // Packs start into the high 32 bits and end into the low 32 bits. (2, 5) gives
        // 0x0000000200000005, which is 8589934597. Both values must be non-negative.
        fun packRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            // start in the high 32 bits, end in the low 32 bits
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        // Uses the raw IEEE bits of each float. Masking matters for a negative second value: -1.0f
        // sign-extends to 0xFFFFFFFFBF800000, and the mask keeps only 0xBF800000 so the high word
        // from first stays intact. (1.0f, 0f) gives 0x3F80000000000000.
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }


        // Compares array[offset until offset + length] with list using equals. A length different
        // from list.size gives false at once. Length 0 against an empty list gives true, and a
        // range past the array's end throws.
        fun regionEquals(array: Array<Any?>, offset: Int, length: Int, list: List<Any?>): Boolean {
            if (length != list.size) {
                return false
            }
            for (i in 0 until length) {
                if (array[offset + i] != list[i]) {
                    return false
                }
            }
            return true
        }
        // Formats the range like a list, for example "[1, 2]". The capacity of length * 3 + 2 is
        // only a starting size.
        fun segmentToString(array: Array<Any?>, offset: Int, length: Int, collection: Collection<Any?>): String {
            var sb = StringBuilder(length * 3 + 2)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element = array[offset + i]
                // An element that is the collection itself is written as a marker, which stops
                // toString recursing without end on a self-containing collection.
                if (element === collection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        // Returns the indices of pinned items that fall outside the range first, then every index
        // in the range. The range runs from the smallest a to the largest b over the first t
        // entries of bounds.s.r, capped at provider.c() - 1. With entries (3,6) and (5,9),
        // provider.c() of 8 and one pinned index 1, the result is [1, 3, 4, 5, 6, 7].
        fun collectVisibleIndices(provider: w_2, pinned: G_2, bounds: Y2.b_2): List<Int> {
            // With bounds.s.p() false and no pinned items there is nothing to report.
            if (!bounds.s.p() && pinned.r.isEmpty()) {
                return emptyList()
            }
            val list = ArrayList<Int>()
            val intervals = bounds.s
            val range: IntRange
            if (intervals.p()) {
                if (intervals.n()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val starts = intervals.r
                var minIndex = (starts[0] as C.i).a
                val startCount = intervals.t
                if (startCount > 0) {
                    var i = 0
                    do {
                        val start = (starts[i] as C.i).a
                        if (start < minIndex) {
                            minIndex = start
                        }
                    } while (++i < startCount)
                }
                // A negative a anywhere in the entries is rejected before the range is built.
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (intervals.n()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val ends = intervals.r
                var maxIndex = (ends[0] as C.i).b
                val endCount = intervals.t
                if (endCount > 0) {
                    var i = 0
                    do {
                        val end = (ends[i] as C.i).b
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                    } while (++i < endCount)
                }
                val last = Math.min(maxIndex, provider.c() - 1)
                range = IntRange(minIndex, last)
            } else {
                // When bounds.s.p() is false the range is empty, and only pinned indices can be
                // returned.
                range = IntRange.EMPTY
            }
            // Pinned items outside the visible range come first
            val size = pinned.r.size
            for (i in 0 until size) {
                val item = pinned.get(i)
                val key = item.a
                val index = F3.a_2.y(item.c.e(), provider, key)
                val first = range.first
                // A pinned index is added only if it lies outside the range and within 0 until
                // provider.c(). A pinned index of 4 with range 3..7 is skipped because the range
                // already covers it.
                if ((index > range.last || first > index) && index >= 0 && index < provider.c()) {
                    list.add(index)
                }
            }
            var index = range.first
            val last = range.last
            if (index <= last) {
                while (true) {
                    list.add(index)
                    if (index == last) {
                        return list
                    }
                    index++
                }
            }
            return list
        }

        // Keys are regular expressions, matched ignoring case with Unicode case folding. Values
        // give the mode: MULTIPLE_PAGE and CUSTOM succeed when the pattern occurs anywhere in url,
        // and SINGLE_PAGE only when it matches the whole of url. Key "shop" against "/shop/1"
        // fails as SINGLE_PAGE and passes as MULTIPLE_PAGE. Any other mode value never matches.
        fun matchesUrlPattern(url: String, regexList: java.util.HashMap<String, String>): Boolean {
            val iterator = regexList.entries.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val entry = iterator.next()
                val key = entry.key
                val value = entry.value
                // Every pattern is compiled on each call, and an invalid expression throws
                // PatternSyntaxException out of this method.
                val pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                if (value == "MULTIPLE_PAGE" && pattern.matcher(url).find()
                    || value == "SINGLE_PAGE" && pattern.matcher(url).matches()
                    || value == "CUSTOM" && pattern.matcher(url).find()
                ) {
                    return true
                }
            }
            return false
        }

        // Loads url in view, adding a Referer header taken from the current history entry once the
        // view is past its first entry. Custom headers are added after Referer, so a custom
        // Referer replaces it. Any exception falls back to a plain loadUrl with no headers.
        fun loadUrlWithReferer(url: String, view: WebView, customHeaders: HashMap<String, String>, controller: WebViewController) {
            try {
                if (url.startsWith("w2n://", false)) {
                    SharedUtils.isUrlAllowed(controller, url)
                } else {
                    val list = view.copyBackForwardList()
                    // At history index 0 there is no earlier page, so no Referer is added and only
                    // custom headers, if any, are sent.
                    if (list.currentIndex > 0) {
                        val baseWebsiteUrl = list.getItemAtIndex(list.currentIndex).url
                        val headers = HashMap<String, String>()
                        headers["Referer"] = baseWebsiteUrl!!
                        if (customHeaders.isNotEmpty()) {
                            headers.putAll(customHeaders)
                        }
                        view.loadUrl(url, headers)
                    } else if (customHeaders.isNotEmpty()) {
                        view.loadUrl(url, customHeaders)
                    } else {
                        view.loadUrl(url)
                    }
                }
            } catch (ignored: Exception) {
                view.loadUrl(url)
            }
        }

        // Checks extras in a fixed order: url, closeApp, openURL, then deepLink or the intent
        // data, then notificationTime. Several can act on one intent, and closeApp finishing the
        // task does not stop the later steps.
        fun handleIntent(controller: WebViewController, intent: Intent) {
            val data = intent.data
            var url: String = ""
            val webView = controller.webView
            if (intent.hasExtra("url")) {
                val extras = intent.extras
                // A url extra whose string is null returns from the whole method, so later extras
                // in the same intent are not processed.
                url = extras!!.getString("url") ?: return
                if (url.startsWith("https", false) ||
                    url.startsWith("http", false)
                ) {
                    // Web URLs containing either marker are opened through the link handler and
                    // flagged as opened externally. Other web URLs go through UrlNavigator, which
                    // requires webView to be non-null.
                    if (url.contains("wa.me") ||
                        url.contains("whatsapp")
                    ) {
                        controller.openedExternally = true
                        controller.linkHandler.launcher.open(url)
                    } else {
                        UrlNavigator(controller).handleUrlOverride(webView!!, url)
                    }
                } else if (SharedUtils.isUrlAllowed(controller, url)) {
                    controller.openedExternally = true
                    controller.linkHandler.launcher.open(url)
                }
            }
            if (intent.hasExtra("closeApp")) {
                val extras = intent.extras
                if (extras!!.getInt("closeApp") == 1) {
                    controller.activity.finishAndRemoveTask()
                }
            }
            if (intent.hasExtra("openURL")) {
                val extras = intent.extras
                // toString on a missing value yields the text "null", which is then checked like
                // any other URL.
                val openUrl = extras!!.getString("openURL").toString()
                if (SharedUtils.isUrlAllowed(controller, openUrl)) {
                    // An allowed URL with the fixed prefix is neither loaded nor stored as
                    // currentUrl.
                    if (!openUrl.startsWith(
                            "https://widget.connect.partner.example", false
                        )
                    ) {
                        if (webView != null) {
                            webView.loadUrl(openUrl)
                        }
                        controller.currentUrl = openUrl
                    }
                } else if (webView != null) {
                    // A disallowed openURL loads a fixed fallback page instead, when a web view
                    // exists.
                    webView.loadUrl(
                        "https://www.appbuilder.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2025-05-22"
                    )
                }
            }
            if (intent.hasExtra("deepLink")) {
                val extras = intent.extras
                url = extras!!.getString("deepLink").toString()
                // Only the "wton." prefix is removed from a deep link; the rest must pass
                // SharedUtils.isUrlAllowed before it is loaded and stored.
                if (url.startsWith("wton.", false)) {
                    url = url.removePrefix("wton.")
                }
                if (SharedUtils.isUrlAllowed(controller, url)) {
                    if (webView != null) {
                        webView.loadUrl(url)
                    }
                    controller.currentUrl = url
                }
            } else if (data != null) {
                url = data.toString()
                if (url.startsWith("wton.", false)) {
                    url = url.removePrefix("wton.")
                } else if (url.startsWith("wton:", false)) {
                    url = url.removePrefix("wton://")
                }
                if (SharedUtils.isUrlAllowed(controller, url)) {
                    if (webView != null) {
                        webView.loadUrl(url)
                    }
                    controller.currentUrl = url
                }
            }
            if (intent.hasExtra("notificationTime")) {
                val tracker = NotificationTracker(controller.context)
                val extras = intent.extras
                val time = extras!!.getString("notificationTime")
                // A notificationTime extra holding a null string throws NullPointerException here.
                tracker.record(time!!)
            }
        }

        fun isDebugBuild(): Boolean {
            return DebugState.enabled
        }

        // Requires a type/subtype at the start, lowercased with Locale.US so casing does not
        // depend on the device locale. Parameters must then follow back to back from that point,
        // each matched by l7.p_2.PARAMETER, or IllegalArgumentException is thrown. "Text/HTML"
        // gives type "text" and subtype "html".
        fun parseMimeType(mediaType: String): l7.p_2 {
            val typeSubtype: Matcher = l7.p_2.TYPE_SUBTYPE.matcher(mediaType)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + mediaType + '"')
            }
            var group = typeSubtype.group(1)
            val locale: Locale = Locale.US
            val type = group.lowercase(locale)
            group = typeSubtype.group(2)
            val subtype = group.lowercase(locale)
            val parameterNamesAndValues = arrayListOf<String?>()
            val parameter: Matcher = l7.p_2.PARAMETER.matcher(mediaType)
            var i: Int = typeSubtype.end()
            val length: Int = mediaType.length
            while (i < length) {
                parameter.region(i, mediaType.length)
                if (!parameter.lookingAt()) {
                    throw IllegalArgumentException(
                        ("Parameter is not formatted correctly: \"${mediaType.substring(i)}\" for: \"$mediaType\"")
                    )
                }
                val name = parameter.group(1)
                if (name != null) {
                    // The value is taken from group 2, or from group 3 when group 2 is null.
                    // Single quotes around a group 2 value are stripped only if more than the two
                    // quotes are present: "'a'" becomes "a", while "''" stays as it is.
                    var value = parameter.group(2)
                    if (value == null) {
                        value = parameter.group(3)
                    } else if (value.startsWith(
                            "'",
                            false
                        ) && value.endsWith(
                            "'",
                            false
                        ) && value.length > 2
                    )  {
                        value = value.substring(1, value.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(value)
                }
                // Parsing continues from where the previous parameter match ended, so no text
                // between parameters is skipped.
                i = parameter.end()
            }
            parameterNamesAndValues.toTypedArray()
            return l7.p_2(mediaType)
        }
    }
}
