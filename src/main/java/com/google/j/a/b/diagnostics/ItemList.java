/*
 * Wraps a repeated list of Item messages as field 1 in protobuf nano form. writeTo and
 * computeSerializedSize both walk the array and skip null slots. mergeFrom appends every run of
 * consecutive field-1 entries to the existing array, so merging twice concatenates the lists.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * 아이템 배열
 */
public final class ItemList extends ExtendableMessageNano<ItemList> {
    /**
     * Starts as Item's shared empty array; mergeFrom replaces it with a new array rather than
     * writing into it.
     */
    public Item[] items = Item.emptyArray();

    public ItemList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // A null or empty array adds nothing beyond the unknown fields.
        if (this.items == null || this.items.length <= 0) {
            return result;
        }
        int size = result;
        for (int i = 0; i < this.items.length; i++) {
            Item element = this.items[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: // 0일 경우
                    return this; // 자기 자신 반환
                case 10: // 아이템일 경우
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10); // 반복 필드 개수 확인
                    int i = this.items == null ? 0 : this.items.length; // 기존 아이템 개수
                    Item[] newArray = new Item[(i + arrayLength)]; // 새로운 배열 생성
                    if (i != 0) { // 아이템이 0이 아닐경우 복사
                        System.arraycopy(this.items, 0, newArray, 0, i); 
                    }
                    while (i < newArray.length - 1) { // 배열 만큼 읽기
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-1 tag; the run length counted earlier ensures it
                        // is one.
                        input.readTag();
                        i++;
                    }
                    // The final element is read without consuming the tag after it, so the outer
                    // readTag can dispatch whatever follows; e.g. with 1 existing item and a run
                    // of 2, slot 1 is filled in the loop and slot 2 here.
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) { // 알 수 없는 필드일 경우
                        return this; // 자기자신을 반환
                    } 
            }
        }
    }
}
