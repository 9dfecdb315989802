/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package com.sx.social.social.model

class QQAccessTokenExternalSyntheticBackport0 {
}
