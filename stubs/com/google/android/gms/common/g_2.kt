// Stand-in: a Play services type (not served here).
package com.google.android.gms.common

class g_2
