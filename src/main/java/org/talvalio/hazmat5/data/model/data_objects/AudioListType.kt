/*
 * Selects which subset of audiobook chapters a list shows.
 */
package org.talvalio.hazmat5.data.model.data_objects

enum class AudioListType {
    ALL, DOWNLOADED, BOOKMARKED
}
