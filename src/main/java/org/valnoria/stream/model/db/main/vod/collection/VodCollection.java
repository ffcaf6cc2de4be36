/*
 * Database row and domain value for one video collection, held in seven public final fields. It
 * can be built directly, from a web DTO plus a parent id, or through a bit-mask constructor that
 * fills in defaults. Only id must be non-null and every other field may be null. equals, hashCode
 * and toString all walk the fields in the same order and treat null as an ordinary value.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import unnamed.Outlines;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.webservice.cdn.dto.vod.VodCollectionDto;


public final class VodCollection {
	public final String id;
    public final String imageRenditions;
    public final Integer orderIndex;
	public final String parentId;
    public final String seoPath;
    public final List<String> videos;

	public final String name;

    /**
     * Mask 127 has both of the low two bits set, so id and name both take their defaults from the
     * mask constructor; the higher bits have no effect.
     */
    public VodCollection() {
        this(null, null, 127);
    }

    @Override
	public final String toString() {
        StringBuilder sb = new StringBuilder("VodCollection(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageRenditions=");
        sb.append(this.imageRenditions);
        sb.append(", seoPath=");
        sb.append(this.seoPath);
        sb.append(", orderIndex=");
        sb.append(this.orderIndex);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", parentId=");
        // The last field and the closing parenthesis go through Outlines.append, whose result is
        // the returned text.
        return Outlines.append(sb, this.parentId, ")");
    }

    public VodCollection(
         String id,
         String name,
         String imageRenditions,
         String seoPath,
         Integer orderIndex,
         List videos,
         String parentId
    ) {
        // Only id is rejected when null; the other six arguments are stored as they arrive,
        // including the videos list reference.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.imageRenditions = imageRenditions;
        this.seoPath = seoPath;
        this.orderIndex = orderIndex;
        this.videos = videos;
        this.parentId = parentId;
    }

	/**
	 * parentId is supplied by the caller rather than read from the DTO; every other field,
	 * including the videos list reference, is taken straight from the DTO, and a null DTO id fails
	 * the check.
	 */
	public VodCollection(VodCollectionDto vodCollectionDto, String parentId) {
        Intrinsics.checkNotNullParameter(vodCollectionDto, "vodCollectionDto");
        String str = vodCollectionDto.id;
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.name = vodCollectionDto.name;
        this.imageRenditions = vodCollectionDto.imageRenditions;
        this.seoPath = vodCollectionDto.seoPath;
        this.orderIndex = vodCollectionDto.orderIndex;
        this.videos = vodCollectionDto.videos;
        this.parentId = parentId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VodCollection(
            String id,
            String name,
            int mask
    ) {
        // Mask 1 gives id its default and keeps name, mask 2 nulls name and keeps id, and mask 3
        // does both; imageRenditions, seoPath, orderIndex, videos and parentId are always null
        // here.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? null : name,
                null,
                null,
                null,
                null,
                null
        );
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodCollection)) {
            return false;
        }
        VodCollection vodCollection = (VodCollection) other;
        return Intrinsics.areEqual(this.id, vodCollection.id) && Intrinsics.areEqual(this.name, vodCollection.name) && Intrinsics.areEqual(this.imageRenditions, vodCollection.imageRenditions) && Intrinsics.areEqual(this.seoPath, vodCollection.seoPath) && Intrinsics.areEqual(this.orderIndex, vodCollection.orderIndex) && Intrinsics.areEqual(this.videos, vodCollection.videos) && Intrinsics.areEqual(this.parentId, vodCollection.parentId);
    }

    @Override
	public final int hashCode() {
        // id is hashed without a null check because every constructor path rejects a null id; each
        // nullable field adds 0 when null before the next multiply by 31.
        int m = this.id.hashCode() * 31;
        String str = this.name;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageRenditions;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.seoPath;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.orderIndex;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.videos;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        String str4 = this.parentId;
		return hashCode5 + (str4 != null ? str4.hashCode() : 0);
    }
}
