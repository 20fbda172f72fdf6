/*
 * Pins down RouteBase helpers by exact results and exception messages. It covers MIME parsing,
 * routes built from serializers, reflection lookups, drawable-to-bitmap scaling, lazy list
 * indices, bit packing, array and set helpers, and a kind-19 RouteBase. The small types at the top
 * are inputs for the route tests.
 */
package app.route

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.webview.MainActivity
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * It has no properties, so its route is just its serial name.
 */
@Serializable
class Home

/**
 * Its one property becomes a path segment: Profile(7) gives a route ending in /7 and puts id
 * mapped to 7 into the arguments.
 */
@Serializable
data class Profile(val id: Int)

/**
 * No NavType is found for its values, so building a route fails and names FEED, its first
 * constant.
 */
@Serializable
enum class Tab { FEED, SETTINGS }

/**
 * It is not serializable, so buildRoute fails for lack of a serializer.
 */
class Plain

/**
 * Kind 19 is the case whose toString and hashCode come from the simple class name.
 */
class HomeRoute : RouteBase(19)

@RunWith(RobolectricTestRunner::class)
class RouteHelpersTest {
    /**
     * Accepts any Throwable and returns its message, so the tests can compare exact text.
     */
    private fun message(block: () -> Unit) = assertThrows(Throwable::class.java, block).message

    @Test
    fun mimeTypesParseOrFailWithTheirMessage() {
        assertEquals("text/html; charset=utf-8", RouteBase.parseMimeType("text/html; charset=utf-8").toString())
        assertEquals("text/plain; name=\"a b\"; q='x'", RouteBase.parseMimeType("text/plain; name=\"a b\"; q='x'").toString())
        // Without a slash there is no subtype. A parameter lacking = gets the second message.
        assertEquals("No subtype found for: \"texthtml\"", message { RouteBase.parseMimeType("texthtml") })
        assertEquals("Parameter is not formatted correctly: \"charset\" for: \"text/html; charset\"",
            message { RouteBase.parseMimeType("text/html; charset") })
    }

    @Test
    fun routesComeFromTheirSerializers() {
        assertEquals("app.route.Home", RouteBase.buildRoute(Home(), LinkedHashMap()))
        val arguments = LinkedHashMap<String, Any?>()
        assertEquals("app.route.Profile/7", RouteBase.buildRoute(Profile(7), arguments))
        assertEquals(mapOf("id" to 7), arguments)
        assertEquals("Cannot locate NavType for argument [FEED]", message { RouteBase.buildRoute(Tab.SETTINGS, LinkedHashMap()) })
        // The hash folds the names in order. It starts from the serial name's hash, then for each
        // element name computes h = h * 31 + name.hashCode().
        assertEquals(("app.route.Tab".hashCode() * 31 + "FEED".hashCode()) * 31 + "SETTINGS".hashCode(),
            RouteBase.serializerHash(Tab.serializer()))
        assertTrue(message { RouteBase.buildRoute(Plain(), LinkedHashMap()) }!!.startsWith("Serializer for class 'Plain' is not found."))
    }

    private fun twoArguments(a: Int, b: Int) = a + b

    @Test
    fun reflectionHelpersWorkThroughDescriptors() {
        // This passes because the bound reference takes two parameters and two values are given;
        // one value yields the count message.
        RouteBase.checkArgCount(::twoArguments, arrayOf(1, 2))
        assertEquals("Callable expects 2 arguments, but 1 were provided.", message { RouteBase.checkArgCount(::twoArguments, arrayOf(1)) })

        val string = String::class
        val runnable = K5.o0_2(Runnable::class, Q5.e_2("Runnable", ClassKind.INTERFACE))
        val number = K5.o0_2(Number::class, Q5.e_2("Number", ClassKind.CLASS))
        assertEquals(string, RouteBase.jvmErasureOf(K5.o0_2(string)))
        // The Number entry, made with ClassKind.CLASS, wins over the interface one. Runnable alone
        // gives Runnable, no entries give Any, and a null classifier raises the erasure message.
        assertEquals(number.classifier, RouteBase.jvmErasureOfType(K5.p0_2(listOf(runnable, number))))
        assertEquals(runnable.classifier, RouteBase.jvmErasureOfType(K5.p0_2(listOf(runnable))))
        assertEquals(Any::class, RouteBase.jvmErasureOfType(K5.p0_2(emptyList())))
        assertEquals("Cannot calculate JVM erasure for type: null", message { RouteBase.jvmErasureOf(K5.o0_2(null)) })

        val inner = Q5.e_2("Inner", ClassKind.CLASS)
        val outer = Q5.e_2("Outer", ClassKind.CLASS, z6.o_2(mapOf(Name.identifier("Inner") to inner)))
        val module = Q5.B_2(mapOf(FqName("pkg") to T5.A_2(z6.o_2(mapOf(Name.identifier("Outer") to outer)))))
        fun id(vararg names: String) = ClassId(FqName("pkg"), FqName(names.joinToString(".")), false)
        // The lookup walks the package, then Outer, then Inner. A missing last name gives null
        // here, while the not-found variant returns something named Missing.
        assertSame(inner, RouteBase.findClassOrNull(module, id("Outer", "Inner")))
        assertNull(RouteBase.findClassOrNull(module, id("Outer", "Missing")))
        assertEquals("Missing", RouteBase.findClassOrNotFound(module, id("Outer", "Missing"), u2.i()).name)

        assertSame(DescriptorVisibilities.PUBLIC, RouteBase.toVisibility(ProtoBuf.Visibility.PUBLIC))
        assertSame(DescriptorVisibilities.INTERNAL, RouteBase.toVisibility(ProtoBuf.Visibility.INTERNAL))
        assertSame(DescriptorVisibilities.PRIVATE, RouteBase.toVisibility(null))
        assertEquals(4, RouteBase.mapKind(ProtoBuf.Modality.SEALED))
        assertEquals(1, RouteBase.mapKind(ProtoBuf.Modality.FINAL))
        // A method signature joins name and descriptor directly; a field signature puts # between
        // them.
        assertEquals(i6.s_2("run()V"), RouteBase.toSignature(JvmMemberSignature.Method("run", "()V")))
        assertEquals(i6.s_2("size#I"), RouteBase.toSignature(JvmMemberSignature.Field("size", "I")))

        val weak = Q5.b_2("f", "Int", 1)
        val strong = Q5.b_2("f", "Int", 2)
        val clash = Q5.b_2("f", "String", 1)
        val other = Q5.b_2("g", "Int", 1)
        // weak and strong differ only in their last argument, and only strong, the one with 2, is
        // kept. clash and other each differ elsewhere and stay.
        val sorted = RouteBase.sortByDependencies(listOf(weak, other, strong, clash)) { it }
        assertEquals(listOf(clash, strong, other), sorted.toList())
        val scope = z6.o_2()
        // The null and the Empty entry are dropped, and only the real scope remains.
        assertEquals(listOf(scope), RouteBase.filterVisibleItems(arrayListOf(null, scope, z6.n_2.Empty)))
    }

    @Test
    fun drawablesBecomeBitmapsOfTheAskedSize() {
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        val drawable = BitmapDrawable(RuntimeEnvironment.getApplication().resources, bitmap)
        // At original size with FIT and no config, the drawable's own bitmap comes back rather
        // than a copy.
        assertSame(bitmap, RouteBase.drawableToBitmap(drawable, null, K2.h_2.ORIGINAL, K2.g_2.FIT, false))
        // Fitting 100x50 into 50x50 scales by the smaller ratio, 0.5, giving 50x25.
        val fit = RouteBase.drawableToBitmap(drawable, Bitmap.Config.ARGB_8888, K2.h_2(50, 50), K2.g_2.FIT, false)
        assertEquals(listOf(50, 25), listOf(fit.width, fit.height))
        // FILL scales by the larger ratio, max(0.5, 1) = 1, so the size stays 100x50. The RGB_565
        // config still forces a new bitmap.
        val fill = RouteBase.drawableToBitmap(drawable, Bitmap.Config.RGB_565, K2.h_2(50, 50), K2.g_2.FILL, false)
        assertEquals(listOf(100, 50, Bitmap.Config.RGB_565), listOf(fill.width, fill.height, fill.config))
        assertNotSame(bitmap, fill)
        // ColorDrawable reports no intrinsic size (-1), so the result falls back to 512x512.
        val plain = RouteBase.drawableToBitmap(ColorDrawable(), null, K2.h_2.ORIGINAL, K2.g_2.FIT, false)
        assertEquals(listOf(512, 512), listOf(plain.width, plain.height))
    }

    @Test
    fun lazyListIndicesPutPinnedItemsFirst() {
        val provider = C.w_2((0..9).map { "k$it" })
        val pinned = C.G_2(listOf(C.F_2("k8", 8), C.F_2("k4", 0), C.F_2("k2", 2)))
        val bounds = Y2.b_2(P.d_2(arrayOf(C.i(3, 5), C.i(4, 6))))
        // The expected list puts 8 and 2 first, then 3 to 6 once each, even though the two ranges
        // overlap at 4 and 5. The k4 entry adds nothing of its own.
        assertEquals(listOf(8, 2, 3, 4, 5, 6), RouteBase.collectVisibleIndices(provider, pinned, bounds))
        assertEquals(emptyList<Int>(), RouteBase.collectVisibleIndices(provider, C.G_2(emptyList()), Y2.b_2(P.d_2(arrayOf()))))

        val key = F0.t_2("theme")
        assertEquals("dark", RouteBase.getValueOrNull(F0.i(mapOf(key to "dark")), key))
        assertNull(RouteBase.getValueOrNull(F0.i(emptyMap()), key))
        val view = View(RuntimeEnvironment.getApplication())
        val owner = object : b.I_2 {}
        RouteBase.setBackPressedOwner(view, owner)
        assertSame(owner, view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner))
    }

    @Test
    fun packingAndCollections() {
        // Start goes into the high 32 bits and end into the low 32 bits; packing 3 and 7 gives 3
        // shifted left 32, OR 7.
        assertEquals((3L shl 32) or 7L, RouteBase.packRange(3, 7))
        assertEquals("start cannot be negative. [start: -1, end: 2]", message { RouteBase.packRange(-1, 2) })
        assertEquals("end cannot be negative. [start: 1, end: -2]", message { RouteBase.packRange(1, -2) })
        assertEquals((1f.toRawBits().toLong() shl 32) or 2f.toRawBits().toLong(), RouteBase.packFloats(1f, 2f))

        val array = arrayOf<Any?>("a", "b", "c", "d")
        // Compares the two elements from index 1, b and c, with the list in order.
        assertTrue(RouteBase.regionEquals(array, 1, 2, listOf("b", "c")))
        assertFalse(RouteBase.regionEquals(array, 1, 2, listOf("b", "x")))
        val self = ArrayList<Any?>()
        // A collection that contains itself prints as (this Collection) rather than recursing
        // forever.
        assertEquals("[b, (this Collection)]", RouteBase.segmentToString(arrayOf("a", "b", self), 1, 2, self))
        // The end is exclusive: indices 1 and 2 become null, while 0 and 3 stay.
        RouteBase.clearRange(array, 1, 3)
        assertEquals(listOf("a", null, null, "d"), array.toList())

        val set = linkedSetOf<Any?>(1)
        // A set given first is filled in place and returned itself. Two lists give a new set, and
        // an empty second argument leaves the set as it was.
        assertSame(set, RouteBase.unionOf(set, listOf(2)))
        assertEquals(setOf(1, 2), set)
        assertEquals(setOf(1, 2, 3), RouteBase.unionOf(listOf(1, 2), listOf(2, 3)))
        assertSame(set, RouteBase.unionOf(set, emptyList()))
    }

    @Test
    fun errorsFlagsAndKind19Names() {
        // Index 3 selects the message for the memberDescriptor parameter.
        assertEquals("Argument for @NotNull parameter 'memberDescriptor' of kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil.hasJvmFieldAnnotation must not be null",
            message { RouteBase.throwNullParameter(3) })
        // Setting up an activity runs onCreate, which copies the controller's debug flag into
        // DebugState. The test expects isDebugBuild to be true afterwards.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(RouteBase.isDebugBuild())
        assertEquals("HomeRoute", HomeRoute().toString())
        assertEquals("HomeRoute".hashCode(), HomeRoute().hashCode())
    }
}
