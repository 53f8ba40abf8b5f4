/*
 * Immutable value record for one channel. It holds identifiers, visibility and protection flags as
 * ints, a name and icon, the current programme's title, start, stop and description, a list of
 * stream parameters, and ordering fields. The constructor rejects null for every reference field.
 * equals, hashCode and toString each cover all fifteen fields in declaration order, so a new field
 * must be added to all three to keep equal entities hashing alike.
 */
package unnamed;

import java.util.List;

public final class ChannelEntity {
   public final long id;
   public final long groupId;
   public final int hide;
   public final String name;
   public final int isVideo;
   public final int haveArchive;
   public final String icon;
   public final String epgProgname;
   public final long epgStart;
   public final long epgStop;
   public final String epgDescription;
   public final List streamParams;
   public final int position;
   public final int number;
   public final int isProtected;

   public ChannelEntity(long id, long groupId, int hide, String name, int isVideo, int haveArchive, String icon, String epgProgname, long epgStart, long epgStop, String epgDescription, List streamParams, int position, int number, int isProtected) {
      // getClass on each reference argument throws NullPointerException for null before any field
      // is set, so instances never hold null strings or a null list.
      name.getClass();
      icon.getClass();
      epgProgname.getClass();
      epgDescription.getClass();
      streamParams.getClass();
      this.id = id;
      this.groupId = groupId;
      this.hide = hide;
      this.name = name;
      this.isVideo = isVideo;
      this.haveArchive = haveArchive;
      this.icon = icon;
      this.epgProgname = epgProgname;
      this.epgStart = epgStart;
      this.epgStop = epgStop;
      this.epgDescription = epgDescription;
      this.streamParams = streamParams;
      this.position = position;
      this.number = number;
      this.isProtected = isProtected;
   }

   /**
    * Compares fields in declaration order and returns false at the first difference. String and
    * list fields go through FieldWriter.equalsNullable, and primitive fields are compared with !=.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelEntity)) {
         return false;
      } else {
         ChannelEntity entity = (ChannelEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (this.groupId != entity.groupId) {
            return false;
         } else if (this.hide != entity.hide) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.name, entity.name)) {
            return false;
         } else if (this.isVideo != entity.isVideo) {
            return false;
         } else if (this.haveArchive != entity.haveArchive) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.icon, entity.icon)) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.epgProgname, entity.epgProgname)) {
            return false;
         } else if (this.epgStart != entity.epgStart) {
            return false;
         } else if (this.epgStop != entity.epgStop) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.epgDescription, entity.epgDescription)) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.streamParams, entity.streamParams)) {
            return false;
         } else if (this.position != entity.position) {
            return false;
         } else if (this.number != entity.number) {
            return false;
         } else {
            return this.isProtected == entity.isProtected;
         }
      }
   }

   /**
    * Combines fields with the multiplier 31, folding each long to an int as (int)(x ^ x >>> 32),
    * the same way Long.hashCode does. String fields go through HashUtils.mixString and the list
    * through HashUtils.mixObject.
    */
   public final int hashCode() {
      long id = this.id;
      long groupId = this.groupId;
      int partial = HashUtils.mixString(HashUtils.mixString(((HashUtils.mixString((((int)(id ^ id >>> 32) * 31 + (int)(groupId ^ groupId >>> 32)) * 31 + this.hide) * 31, this.name, 31) + this.isVideo) * 31 + this.haveArchive) * 31, this.icon, 31), this.epgProgname, 31);
      long start = this.epgStart;
      long stop = this.epgStop;
      return ((HashUtils.mixObject(HashUtils.mixString(((partial + (int)(start ^ start >>> 32)) * 31 + (int)(stop ^ stop >>> 32)) * 31, this.epgDescription, 31), 31, this.streamParams) + this.position) * 31 + this.number) * 31 + this.isProtected;
   }

   /**
    * The output labels isProtected as "protected". epgStop is written through HashUtils.appendLong
    * with an empty prefix and suffix, not with a literal label of its own.
    */
   public final String toString() {
      StringBuilder builder = HashUtils.builderWithLong(this.id, "ChannelEntity(id=", ", groupId=");
      builder.append(this.groupId);
      builder.append(", hide=");
      builder.append(this.hide);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", isVideo=");
      builder.append(this.isVideo);
      builder.append(", haveArchive=");
      builder.append(this.haveArchive);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", epgProgname=");
      builder.append(this.epgProgname);
      builder.append(", epgStart=");
      builder.append(this.epgStart);
      HashUtils.appendLong(builder, "", this.epgStop, "");
      builder.append(this.epgDescription);
      builder.append(", streamParams=");
      builder.append(this.streamParams);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", protected=");
      builder.append(this.isProtected);
      builder.append(")");
      return builder.toString();
   }
}
