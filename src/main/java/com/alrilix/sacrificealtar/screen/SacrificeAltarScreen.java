/*
 * Client-side screen for the altar menu that draws every panel, slot, bevel and scrollbar with
 * filled rectangles and lists rewards from AltarRewards in a scrollable 9x8 grid, narrowed by a
 * category tab and a search box. All grid, selection and scroll state refers to positions in
 * filteredRewards, which applyFilters rebuilds whenever the category or search text changes. Mouse
 * clicks are tested in order against category tabs, the scrollbar track and the grid before
 * falling through to the standard widget handling. The details panel shows the selected reward
 * with quantity buttons, and the buy button sends a PurchaseRewardPayload carrying the reward's
 * global index and quantity only when the menu's points cover the total cost. Each frame
 * re-evaluates whether the buy button is active.
 */
package com.alrilix.sacrificealtar.screen;

import com.alrilix.sacrificealtar.menu.SacrificeAltarMenu;
import com.alrilix.sacrificealtar.network.PurchaseRewardPayload;
import com.alrilix.sacrificealtar.reward.AltarReward;
import com.alrilix.sacrificealtar.reward.AltarRewards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * GUI do altar: grid de recompensas, categorias, busca e painel de compra.
 * Renderiza inteiramente em codigo (sem textura).
 */
public class SacrificeAltarScreen extends AbstractContainerScreen<SacrificeAltarMenu> {

    // Dimensoes do GUI composto (janela principal)
    private static final int SCREEN_WIDTH = 340;
    /**
     * Copied into imageWidth and imageHeight in the constructor, so the inherited init centres the
     * window using this 340x230 size when it computes leftPos and topPos.
     */
    private static final int SCREEN_HEIGHT = 230;

    // Grid de recompensas (cols x rows)
    private static final int GRID_X = 10;
    /**
     * Nine columns of 18 px slots make the grid 162 px wide, and eight rows make it 144 px tall,
     * so 72 rewards are visible at once.
     */
    private static final int GRID_Y = 66;
    private static final int SLOT_SIZE = 18;
    private static final int GRID_COLUMNS = 9;
    private static final int GRID_ROWS = 8;

    // Scrollbar vertical (à direita da grade)
    private static final int SCROLL_X = GRID_X + GRID_COLUMNS * SLOT_SIZE + 2;
    /**
     * The track starts at x 174 (10 + 9 * 18 + 2) and matches the grid's 144 px height.
     */
    private static final int SCROLL_Y = GRID_Y;
    private static final int SCROLL_WIDTH = 10;
    private static final int SCROLL_HEIGHT = GRID_ROWS * SLOT_SIZE;

    // Campo de busca (por cima da grade)
    private static final int SEARCH_X = GRID_X;
    private static final int SEARCH_Y = GRID_Y - 16;
    /**
     * Width 174 (174 + 10 - 10) spans the grid and its scrollbar, and y 50 places the box just
     * above the grid.
     */
    private static final int SEARCH_WIDTH = SCROLL_X + SCROLL_WIDTH - GRID_X;

    // Painel lateral de detalhes (direita)
    private static final int DETAILS_X = SCROLL_X + SCROLL_WIDTH + 6;
    /**
     * The panel starts at x 190 (174 + 10 + 6) and y 8, so it ends at 334 and 224, inside the
     * 340x230 window.
     */
    private static final int DETAILS_Y = GRID_Y - 58;
    private static final int DETAILS_WIDTH = 144;
    private static final int DETAILS_HEIGHT = 216;

    // Abas de categoria (dentro do painel de detalhes)
    private static final int CAT_TAB_WIDTH = 30;
    private static final int CAT_TAB_HEIGHT = 18;
    private static final int CAT_TAB_GAP = 4;
    private static final int CAT_TABS_PER_ROW = 3;
    private static final int CAT_TABS_REL_X = 23;
    /**
     * Three 30 px tabs with two 4 px gaps are 98 px wide, so an offset of 23 centres them in the
     * 144 px panel. Two rows end at 132, just above the quantity buttons at 136.
     */
    private static final int CAT_TABS_REL_Y = 92;

    // Paleta de cores (ARGB)
    private static final int BACKGROUND = 0xFFC6C6C6;
    private static final int DARK_BORDER = 0xFF373737;
    private static final int LIGHT_BORDER = 0xFFFFFFFF;
    private static final int PANEL_INSIDE = 0xFF8B8B8B;
    private static final int SLOT_COLOR = 0xFF8B8B8B;
    private static final int SELECTED_COLOR = 0xFF00AA00;
    private static final int TEXT_COLOR = 0xFF404040;
    private static final int TEXT_WHITE = 0xFFFFFFFF;
    private static final int TEXT_GREEN = 0xFF80FF20;
    private static final int TEXT_RED = 0xFFFF5555;
    private static final int TEXT_COST_OK = 0xFF55FF55;
    private static final int TEXT_COST_BAD = 0xFFFF5555;
    /**
     * Half-transparent white (alpha 0x80), drawn over a slot or tab to lighten it while the
     * pointer hovers.
     */
    private static final int HOVER_OVERLAY = 0x80FFFFFF;
    private static final int TAB_ACTIVE_BG = 0xFFDDDDDD;
    private static final int TAB_INACTIVE_BG = 0xFF777777;

    /**
     * Replaced with a new list on every applyFilters call. Grid indexes, the selection and the
     * scroll range all refer to positions in this list.
     */
    private List<AltarReward> filteredRewards = new ArrayList<>();
    /**
     * Index into filteredRewards, not a global reward index; -1 means nothing is selected.
     */
    private int selectedRewardIndex = -1;
    /**
     * Kept within 1..64 by adjustQuantity and reset to 1 on a new selection or when the selection
     * is filtered out.
     */
    private int purchaseQuantity = 1;
    /**
     * Measured in grid rows, not pixels, and kept within 0..getMaxScrollOffset().
     */
    private int scrollOffset = 0;
    private String activeCategory = AltarRewards.CATEGORY_ALL;
    private String searchText = "";
    /**
     * Set by a click inside the scrollbar track and cleared by any mouse release, so a drag keeps
     * working after the pointer leaves the track.
     */
    private boolean isDraggingScrollbar = false;

    private EditBox searchBox;
    private Button btnBuy;

    // Icones por categoria (cache para renderizar sem instanciar a cada frame)
    private final Map<String, ItemStack> categoryIcons = new HashMap<>();

    /**
     * Sizes are set here, before init runs, because the inherited init centres the window from
     * imageWidth and imageHeight.
     */
    public SacrificeAltarScreen(SacrificeAltarMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = SCREEN_WIDTH;
        this.imageHeight = SCREEN_HEIGHT;
    }

    @Override
    protected void init() {
        super.init();

        // Carrega icones de categoria (cache para render)
        for (String cat : AltarRewards.getCategories()) {
            // put replaces an existing entry, so a repeated init refreshes icons without
            // duplicating them.
            categoryIcons.put(cat, new ItemStack(AltarRewards.getCategoryIcon(cat)));
        }

        // Campo de busca no topo da grade
        this.searchBox = new EditBox(this.font, leftPos + SEARCH_X, topPos + SEARCH_Y,
                SEARCH_WIDTH, 14, Component.translatable("gui.sacrificealtar.search"));
        this.searchBox.setMaxLength(50);
        this.searchBox.setBordered(true);
        this.searchBox.setVisible(true);
        this.searchBox.setTextColor(0xFFFFFFFF);
        // A second init (a window resize) keeps the search text that still filters the grid.
        this.searchBox.setValue(this.searchText);
        // Runs on each edit, so the grid refilters as the user types.
        this.searchBox.setResponder(text -> {
            this.searchText = text;
            applyFilters();
        });
        this.addRenderableWidget(this.searchBox);

        // Botoes de quantidade (+1/-1/+10/-10/+64/-64) no painel direito
        int dpLeft = leftPos + DETAILS_X;
        int dpTop = topPos + DETAILS_Y;
        // Two 64 px button columns at panel offsets 4 and 74 (144 / 2 + 2). Rows sit at 136, 154
        // and 172, and the buy button at 190 with height 20 ends at 210, inside the 216 px panel.
        int btnW = 64, btnH = 16, btnGap = 2;
        int btnX1 = dpLeft + 4;
        int btnX2 = dpLeft + DETAILS_WIDTH / 2 + btnGap;
        int btnRowY = dpTop + 136;
        addQtyButton("+1", 1, btnX1, btnRowY, btnW, btnH);
        addQtyButton("-1", -1, btnX2, btnRowY, btnW, btnH);
        addQtyButton("+10", 10, btnX1, btnRowY + btnH + btnGap, btnW, btnH);
        addQtyButton("-10", -10, btnX2, btnRowY + btnH + btnGap, btnW, btnH);
        addQtyButton("+64", 64, btnX1, btnRowY + (btnH + btnGap) * 2, btnW, btnH);
        addQtyButton("-64", -64, btnX2, btnRowY + (btnH + btnGap) * 2, btnW, btnH);

        // Botao de compra principal
        this.btnBuy = Button.builder(Component.translatable("gui.sacrificealtar.buy"),
                (btn) -> executePurchase()
        ).bounds(dpLeft + 4, btnRowY + (btnH + btnGap) * 3, 136, 20).build();
        this.addRenderableWidget(this.btnBuy);

        // Builds the list for the current category and search text, so the grid is filled on the
        // first frame and again after a resize.
        applyFilters();
    }

    /**
     * Each button captures its own delta in the lambda and routes clicks to adjustQuantity.
     */
    private void addQtyButton(String label, int delta, int x, int y, int w, int h) {
        Button btn = Button.builder(Component.literal(label),
                (b) -> adjustQuantity(delta)
        ).bounds(x, y, w, h).build();
        this.addRenderableWidget(btn);
    }

    /** Recalcula a lista filtrada por categoria + busca de texto. */
    private void applyFilters() {
        // The chosen reward is taken before the list is replaced, because the index only means
        // something in the old list.
        AltarReward selected = selectedRewardIndex >= 0 && selectedRewardIndex < filteredRewards.size()
                ? filteredRewards.get(selectedRewardIndex) : null;
        List<AltarReward> byCategory = AltarRewards.getRewardsByCategory(activeCategory);

        // A null or blank search shows the whole category as a new copy, so later edits never
        // touch the list returned by AltarRewards.
        if (searchText == null || searchText.trim().isEmpty()) {
            filteredRewards = new ArrayList<>(byCategory);
        } else {
            // Case-insensitive substring match on the trimmed text against the display name or the
            // id. For example, " sword " keeps a reward whose name or id contains "sword".
            String lower = searchText.trim().toLowerCase();
            filteredRewards = new ArrayList<>();
            for (AltarReward reward : byCategory) {
                String name = reward.getDisplayName().toLowerCase();
                String id = reward.getId().toLowerCase();
                if (name.contains(lower) || id.contains(lower)) {
                    filteredRewards.add(reward);
                }
            }
        }

        // The selection follows the chosen reward to its position in the new list, and is cleared
        // when that reward is filtered out.
        selectedRewardIndex = filteredRewards.indexOf(selected);
        // A reward that survives the filter keeps its quantity; losing the selection resets the
        // quantity to 1.
        if (selectedRewardIndex < 0) {
            purchaseQuantity = 1;
        }
        // Any filter change returns the grid to the top row.
        scrollOffset = 0;
        clampScroll();
    }

    /**
     * Ceiling division turns the reward count into rows. For example, 100 rewards need 12 rows,
     * giving a maximum offset of 4 past the 8 visible rows. Any list of 72 or fewer gives 0.
     */
    private int getMaxScrollOffset() {
        int totalRows = (filteredRewards.size() + GRID_COLUMNS - 1) / GRID_COLUMNS;
        return Math.max(0, totalRows - GRID_ROWS);
    }

    private void clampScroll() {
        // Clamps to the 0..max range, which matters after the list shrinks or a wheel step
        // overshoots.
        scrollOffset = Math.max(0, Math.min(scrollOffset, getMaxScrollOffset()));
    }

    private void adjustQuantity(int delta) {
        // For example, 60 + 10 gives 64 and 5 - 10 gives 1.
        purchaseQuantity = Math.max(1, Math.min(64, purchaseQuantity + delta));
    }

    /**
     * Indexes outside the list are ignored. Clicking the selected reward again still resets the
     * quantity to 1.
     */
    private void selectReward(int filteredIndex) {
        if (filteredIndex >= 0 && filteredIndex < filteredRewards.size()) {
            selectedRewardIndex = filteredIndex;
            purchaseQuantity = 1;
        }
    }

    /** Converte o indice filtrado em indice global e envia pedido de compra ao servidor. */
    private void executePurchase() {
        // Nothing is sent without a valid selection in the current list.
        if (selectedRewardIndex < 0 || selectedRewardIndex >= filteredRewards.size()) return;

        AltarReward reward = filteredRewards.get(selectedRewardIndex);
        // The server receives the reward's global index, not its position in the filtered list. A
        // negative result means the reward was not found, and nothing is sent.
        int globalIndex = AltarRewards.getGlobalIndex(reward);
        if (globalIndex < 0) return;

        // Same affordability test as updateBuyButton. For example, cost 5 at quantity 10 needs at
        // least 50 points.
        int totalCost = reward.getCost() * purchaseQuantity;
        if (this.menu.getSacrificePoints() < totalCost) return;

        // No local state changes here. The points shown are read from the menu each frame.
        ClientPacketDistributor.sendToServer(new PurchaseRewardPayload(globalIndex, purchaseQuantity));
    }

    /** Retorna o indice da aba clicada ou -1 se nenhuma. */
    private int getCategoryTabAtMouse(double mouseX, double mouseY) {
        // Tabs run left to right in rows of three, the same layout drawCategoryTabs uses. For
        // example, index 4 lands in column 1, row 1, at offsets 34 and 22 from the tab origin.
        List<String> categories = AltarRewards.getCategories();
        int tabsStartX = leftPos + DETAILS_X + CAT_TABS_REL_X;
        int tabsStartY = topPos + DETAILS_Y + CAT_TABS_REL_Y;

        for (int i = 0; i < categories.size(); i++) {
            int col = i % CAT_TABS_PER_ROW;
            int row = i / CAT_TABS_PER_ROW;
            int tx = tabsStartX + col * (CAT_TAB_WIDTH + CAT_TAB_GAP);
            int ty = tabsStartY + row * (CAT_TAB_HEIGHT + CAT_TAB_GAP);

            // Half-open bounds, so a pixel on a shared edge belongs to only one tab.
            if (mouseX >= tx && mouseX < tx + CAT_TAB_WIDTH && mouseY >= ty && mouseY < ty + CAT_TAB_HEIGHT) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void containerTick() {
        super.containerTick();
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // The wheel area extends 14 px past the slots, to 186 from the window's left, which covers
        // the scrollbar track (174 to 184).
        int gridLeft = leftPos + GRID_X;
        int gridTop = topPos + GRID_Y;
        int gridRight = gridLeft + GRID_COLUMNS * SLOT_SIZE + SCROLL_WIDTH + 4;
        int gridBottom = gridTop + GRID_ROWS * SLOT_SIZE;

        if (mouseX >= gridLeft && mouseX <= gridRight && mouseY >= gridTop && mouseY <= gridBottom) {
            // Positive scrollY scrolls toward row 0. Each whole wheel step moves one row, and the
            // int cast drops fractional deltas such as 0.5.
            scrollOffset -= (int) scrollY;
            clampScroll();
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        double mouseX = event.x();
        double mouseY = event.y();

        // Clique em aba de categoria
        int catIndex = getCategoryTabAtMouse(mouseX, mouseY);
        if (catIndex >= 0) {
            List<String> categories = AltarRewards.getCategories();
            if (catIndex < categories.size()) {
                activeCategory = categories.get(catIndex);
                // The current search text is reapplied to the new category. The selection survives
                // only if that reward is also in it.
                applyFilters();
                return true;
            }
        }

        // Clique na scrollbar
        int scrollBarX = leftPos + SCROLL_X;
        int scrollBarY = topPos + SCROLL_Y;
        if (mouseX >= scrollBarX && mouseX <= scrollBarX + SCROLL_WIDTH
                && mouseY >= scrollBarY && mouseY <= scrollBarY + SCROLL_HEIGHT) {
            // A click anywhere on the track jumps the view to that position and starts a drag.
            isDraggingScrollbar = true;
            updateScrollFromMouse(mouseY);
            return true;
        }

        // Clique no grid de recompensas
        int gridLeft = leftPos + GRID_X;
        int gridTop = topPos + GRID_Y;
        int gridRight = gridLeft + GRID_COLUMNS * SLOT_SIZE;
        int gridBottom = gridTop + GRID_ROWS * SLOT_SIZE;

        if (mouseX >= gridLeft && mouseX < gridRight && mouseY >= gridTop && mouseY < gridBottom) {
            // For example, a click 40 px right and 20 px below the grid origin gives column 2, row
            // 1. With scrollOffset 3, that is index (3 + 1) * 9 + 2 = 38. Empty slots past the
            // list end fall through to the superclass.
            int col = (int) (mouseX - gridLeft) / SLOT_SIZE;
            int row = (int) (mouseY - gridTop) / SLOT_SIZE;
            int idx = (scrollOffset + row) * GRID_COLUMNS + col;
            if (idx >= 0 && idx < filteredRewards.size()) {
                selectReward(idx);
                return true;
            }
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        // Only the flag is tested, so dragging continues outside the track until the button is
        // released.
        if (isDraggingScrollbar) {
            updateScrollFromMouse(event.y());
            return true;
        }
        return super.mouseDragged(event, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Cleared on any button release before normal handling continues.
        isDraggingScrollbar = false;
        return super.mouseReleased(event);
    }

    /**
     * Maps the pointer proportionally over the full track height. For example, with maxScroll 4, a
     * pointer 72 px down the 144 px track gives ratio 0.5 and offset 2. Positions above or below
     * the track clamp to the first or last row.
     */
    private void updateScrollFromMouse(double mouseY) {
        int maxScroll = getMaxScrollOffset();
        // When every reward fits on screen there is nothing to scroll.
        if (maxScroll <= 0) return;

        double relY = mouseY - (topPos + SCROLL_Y);
        double ratio = Math.max(0, Math.min(1, relY / SCROLL_HEIGHT));
        scrollOffset = (int) Math.round(ratio * maxScroll);
        clampScroll();
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // While the search box has focus, every key goes to it instead of the container screen's
        // own key handling. Escape only removes focus, so the screen stays open.
        if (this.searchBox != null && this.searchBox.isFocused()) {
            if (event.key() == 256) { // ESC
                this.searchBox.setFocused(false);
                return true;
            }
            return this.searchBox.keyPressed(event);
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        // Typed characters reach the box only while it has focus.
        if (this.searchBox != null && this.searchBox.isFocused()) {
            return this.searchBox.charTyped(event);
        }
        return super.charTyped(event);
    }

    /** Texto com contorno preto (1px em 4 direcoes) e cor principal por cima. */
    private void drawOutlinedText(GuiGraphics g, String text, int x, int y, int color, float scale) {
        // Translate first and then scale, so the text grows from (x, y). The 1 px outline offsets
        // are in scaled units, so at scale 1.8 they cover 1.8 px. push and pop confine the
        // transform to this text.
        g.pose().pushMatrix();
        g.pose().translate(x, y);
        g.pose().scale(scale, scale);

        int outline = 0xFF000000;
        // Contorno 4 direcoes
        g.drawString(this.font, text, 1, 0, outline, false);
        g.drawString(this.font, text, -1, 0, outline, false);
        g.drawString(this.font, text, 0, 1, outline, false);
        g.drawString(this.font, text, 0, -1, outline, false);

        // Texto principal
        g.drawString(this.font, text, 0, 0, color, false);

        g.pose().popMatrix();
    }

    private void drawOutlinedCenteredText(GuiGraphics g, String text, int centerX, int y, int color, float scale) {
        int textWidth = this.font.width(text);
        // Centres on the scaled width. For example, 50 px of text at scale 0.9 is 45 px wide, so x
        // = centerX - 22.
        int x = centerX - (int) (textWidth * scale / 2.0f);
        drawOutlinedText(g, text, x, y, color, scale);
    }

    /** Desenha borda estilo bevel (3D) ao redor de um retangulo. */
    private void drawBevelBorder(GuiGraphics g, int x, int y, int w, int h, boolean raised) {
        // Raised uses light top and left edges with dark bottom and right edges; sunken swaps
        // them. The bottom and right edges are drawn last, so they win the shared corner pixels.
        int tl = raised ? LIGHT_BORDER : DARK_BORDER;
        int br = raised ? DARK_BORDER : LIGHT_BORDER;
        // Topo + esquerda
        g.fill(x, y, x + w, y + 1, tl);
        g.fill(x, y, x + 1, y + h, tl);
        // Direita + baixo
        g.fill(x + w - 1, y, x + w, y + h, br);
        g.fill(x, y + h - 1, x + w, y + h, br);
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // renderBg works in screen coordinates and so adds leftPos and topPos itself, unlike
        // renderLabels.
        int left = leftPos;
        int top = topPos;

        // 1. Fundo principal do GUI (cinza classico com bevel)
        g.fill(left, top, left + imageWidth, top + imageHeight, BACKGROUND);
        drawBevelBorder(g, left, top, imageWidth, imageHeight, true);

        // 2. Painel da grade de recompensas
        int gpX = left + GRID_X - 4;
        int gpY = top + GRID_Y - 4;
        int gpW = GRID_COLUMNS * SLOT_SIZE + 8;
        int gpH = GRID_ROWS * SLOT_SIZE + 8;
        g.fill(gpX, gpY, gpX + gpW, gpY + gpH, PANEL_INSIDE);
        drawBevelBorder(g, gpX, gpY, gpW, gpH, false);

        // 3. Slots da grade de recompensas
        drawGridSlots(g, left, top, mouseX, mouseY);

        // 4. Scrollbar
        drawScrollbar(g, left, top);

        // 5. Painel lateral de detalhes (fundo + bevel)
        int dpX = left + DETAILS_X;
        int dpY = top + DETAILS_Y;
        g.fill(dpX, dpY, dpX + DETAILS_WIDTH, dpY + DETAILS_HEIGHT, PANEL_INSIDE);
        drawBevelBorder(g, dpX, dpY, DETAILS_WIDTH, DETAILS_HEIGHT, false);

        // 6. Slot de preview (zona de detalhe, cinza escuro)
        int previewSize = 26;
        int previewX = dpX + (DETAILS_WIDTH - previewSize) / 2;
        int previewY = dpY + 22;
        g.fill(previewX, previewY, previewX + previewSize, previewY + previewSize, 0xFF555555);
        drawBevelBorder(g, previewX, previewY, previewSize, previewSize, false);

        // 7. Abas de categoria (icones + fundos + bevel)
        drawCategoryTabs(g, left, top, mouseX, mouseY);
    }

    private void drawGridSlots(GuiGraphics g, int left, int top, int mouseX, int mouseY) {
        for (int row = 0; row < GRID_ROWS; row++) {
            for (int col = 0; col < GRID_COLUMNS; col++) {
                int x = left + GRID_X + col * SLOT_SIZE;
                int y = top + GRID_Y + row * SLOT_SIZE;
                // Same index formula as mouseClicked, so the highlighted slot and the clicked slot
                // always agree.
                int idx = (scrollOffset + row) * GRID_COLUMNS + col;
                boolean isSelected = (idx == selectedRewardIndex);

                // Fundo do slot (verde se selecionado, cinza se nao)
                g.fill(x, y, x + SLOT_SIZE, y + SLOT_SIZE,
                        isSelected ? SELECTED_COLOR : SLOT_COLOR);
                drawBevelBorder(g, x, y, SLOT_SIZE, SLOT_SIZE, false);

                // Item dentro do slot
                if (idx >= 0 && idx < filteredRewards.size()) {
                    AltarReward reward = filteredRewards.get(idx);
                    // A fresh stack is created for each visible reward on every frame.
                    g.renderItem(reward.createStack(), x + 1, y + 1);

                    // Overlay de hover
                    if (mouseX >= x && mouseX < x + SLOT_SIZE && mouseY >= y && mouseY < y + SLOT_SIZE) {
                        g.fill(x + 1, y + 1, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, HOVER_OVERLAY);
                    }
                }
            }
        }
    }

    private void drawScrollbar(GuiGraphics g, int left, int top) {
        int sbX = left + SCROLL_X;
        int sbY = top + SCROLL_Y;

        // Track com fundo + bevel
        g.fill(sbX, sbY, sbX + SCROLL_WIDTH, sbY + SCROLL_HEIGHT, 0xFF555555);
        drawBevelBorder(g, sbX, sbY, SCROLL_WIDTH, SCROLL_HEIGHT, false);

        // Thumb (polegar) com bevel raised
        int maxScroll = getMaxScrollOffset();
        // Thumb height is the visible share of all rows, with a 15 px minimum. For example,
        // maxScroll 4 gives 8 / 12 * 144 = 96 px, while maxScroll 100 would give 10 and is raised
        // to 15.
        int thumbH = Math.max(15, maxScroll > 0
                ? (int) ((float) GRID_ROWS / (GRID_ROWS + maxScroll) * SCROLL_HEIGHT)
                : SCROLL_HEIGHT);
        int thumbY = sbY;
        if (maxScroll > 0) {
            // The thumb travels the track length minus its own height. For example, offset 2 of 4
            // with a 96 px thumb puts it 24 px down.
            thumbY = sbY + (int) ((float) scrollOffset / maxScroll * (SCROLL_HEIGHT - thumbH));
        }
        // Inset 1 px on each side so the thumb sits inside the track's bevel.
        g.fill(sbX + 1, thumbY + 1, sbX + SCROLL_WIDTH - 1, thumbY + thumbH - 1, BACKGROUND);
        drawBevelBorder(g, sbX + 1, thumbY + 1, SCROLL_WIDTH - 2, thumbH - 2, true);
    }

    private void drawCategoryTabs(GuiGraphics g, int left, int top, int mouseX, int mouseY) {
        List<String> categories = AltarRewards.getCategories();
        int tabsStartX = left + DETAILS_X + CAT_TABS_REL_X;
        int tabsStartY = top + DETAILS_Y + CAT_TABS_REL_Y;

        for (int i = 0; i < categories.size(); i++) {
            String cat = categories.get(i);
            // The active tab is found by comparing category strings, not by index.
            boolean isActive = cat.equals(activeCategory);

            int col = i % CAT_TABS_PER_ROW;
            int row = i / CAT_TABS_PER_ROW;
            int tx = tabsStartX + col * (CAT_TAB_WIDTH + CAT_TAB_GAP);
            int ty = tabsStartY + row * (CAT_TAB_HEIGHT + CAT_TAB_GAP);

            // Fundo da aba
            int bg = isActive ? TAB_ACTIVE_BG : TAB_INACTIVE_BG;
            g.fill(tx, ty, tx + CAT_TAB_WIDTH, ty + CAT_TAB_HEIGHT, bg);
            // Borda bevel da aba (raised no ativo, sunken no inativo)
            drawBevelBorder(g, tx, ty, CAT_TAB_WIDTH, CAT_TAB_HEIGHT, isActive);

            // Overlay de hover (inativo)
            if (!isActive && mouseX >= tx && mouseX < tx + CAT_TAB_WIDTH && mouseY >= ty && mouseY < ty + CAT_TAB_HEIGHT) {
                g.fill(tx + 1, ty + 1, tx + CAT_TAB_WIDTH - 1, ty + CAT_TAB_HEIGHT - 1, HOVER_OVERLAY);
            }

            // Icone da aba (16x16 item, centralizado)
            ItemStack icon = categoryIcons.get(cat);
            if (icon != null) {
                // Centres the 16 px icon: (30 - 16) / 2 = 7 across and (18 - 16) / 2 = 1 down.
                int iconX = tx + (CAT_TAB_WIDTH - 16) / 2;
                int iconY = ty + (CAT_TAB_HEIGHT - 16) / 2;
                g.renderItem(icon, iconX, iconY);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        // Labels do cabecalho (texto com contorno preto)
        drawOutlinedText(g, Component.translatable("gui.sacrificealtar.points").getString(), 10, 6, TEXT_WHITE, 1.0f);
        // The point total is drawn at 1.8x scale, just below its label.
        drawOutlinedText(g, String.valueOf(this.menu.getSacrificePoints()), 10, 18, TEXT_GREEN, 1.8f);

        // Label do painel de detalhes: nome do item (centralizado)
        int dpCenterX = DETAILS_X + DETAILS_WIDTH / 2; // relativo ao leftPos
        drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.selected").getString(), dpCenterX, DETAILS_Y + 4, TEXT_WHITE, 0.9f);
        drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.item").getString(), dpCenterX, DETAILS_Y + 14, TEXT_WHITE, 0.9f);

        if (selectedRewardIndex >= 0 && selectedRewardIndex < filteredRewards.size()) {
            AltarReward reward = filteredRewards.get(selectedRewardIndex);

            // Nome do item (truncado se necessario)
            String name = reward.getDisplayName();
            // Removes characters until the name plus "..." fits in 132 px, always keeping at least
            // one character.
            int maxNameW = DETAILS_WIDTH - 12;
            if (this.font.width(name) > maxNameW) {
                while (this.font.width(name + "...") > maxNameW && name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                name = name + "...";
            }
            drawOutlinedCenteredText(g, name, dpCenterX, DETAILS_Y + 52, TEXT_WHITE, 0.9f);

            // Custo por unidade
            drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.pts_each", reward.getCost()).getString(), dpCenterX, DETAILS_Y + 63, TEXT_COLOR, 0.85f);

            // Quantidade
            drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.qty", purchaseQuantity).getString(), dpCenterX, DETAILS_Y + 73, TEXT_WHITE, 0.85f);

            // Custo total
            int totalCost = reward.getCost() * purchaseQuantity;
            int points = this.menu.getSacrificePoints();
            // Same condition that enables the buy button, so the colour and the button state
            // match.
            int costColor = (points >= totalCost) ? TEXT_COST_OK : TEXT_COST_BAD;
            drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.total_pts", totalCost).getString(), dpCenterX, DETAILS_Y + 83, costColor, 0.85f);
        } else {
            // Nenhum item selecionado
            drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.select_an_item_line1").getString(), dpCenterX, DETAILS_Y + 60, 0xFF999999, 0.9f);
            drawOutlinedCenteredText(g, Component.translatable("gui.sacrificealtar.select_an_item_line2").getString(), dpCenterX, DETAILS_Y + 72, 0xFF999999, 0.9f);
        }

        // Label do campo de busca (acima da grade, alinhado a esquerda)
        g.drawString(this.font, Component.translatable("gui.sacrificealtar.search_label"), 12, 40, TEXT_COLOR, false);

    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, widgets and labels. The preview item and tooltips
        // come after it so they appear on top.
        this.renderBackground(g, mouseX, mouseY, partialTick);
        super.render(g, mouseX, mouseY, partialTick);

        // Preview do item selecionado (no painel lateral)
        if (selectedRewardIndex >= 0 && selectedRewardIndex < filteredRewards.size()) {
            AltarReward reward = filteredRewards.get(selectedRewardIndex);
            // The +5 offsets centre the 16 px item inside the 26 px preview box drawn at panel
            // offset 22.
            int previewX = leftPos + DETAILS_X + (DETAILS_WIDTH - 26) / 2 + 5;
            int previewY = topPos + DETAILS_Y + 27;
            g.renderItem(reward.createStack(), previewX, previewY);
        }

        // Tooltips da grade de recompensas
        renderGridTooltips(g, mouseX, mouseY);

        // Tooltips das abas de categoria
        renderTabTooltips(g, mouseX, mouseY);

        // Reavalia estado do botao de compra
        updateBuyButton();
    }

    /**
     * Returns after the first match, so at most one tooltip shows: name, unit cost and category of
     * the reward under the pointer.
     */
    private void renderGridTooltips(GuiGraphics g, int mouseX, int mouseY) {
        for (int row = 0; row < GRID_ROWS; row++) {
            for (int col = 0; col < GRID_COLUMNS; col++) {
                int x = leftPos + GRID_X + col * SLOT_SIZE;
                int y = topPos + GRID_Y + row * SLOT_SIZE;
                // Same index formula as drawing and clicking, so tooltips match the visible slots.
                int idx = (scrollOffset + row) * GRID_COLUMNS + col;

                if (idx >= 0 && idx < filteredRewards.size()
                        && mouseX >= x && mouseX < x + SLOT_SIZE
                        && mouseY >= y && mouseY < y + SLOT_SIZE) {
                    AltarReward reward = filteredRewards.get(idx);
                    List<Component> tooltip = new ArrayList<>();
                    tooltip.add(reward.getNameComponent());
                    tooltip.add(Component.translatable("gui.sacrificealtar.tooltip.cost", reward.getCost()));
                    tooltip.add(Component.translatable("gui.sacrificealtar.tooltip.category",
                            AltarRewards.getCategoryComponent(reward.getCategory())));
                    g.renderTooltip(this.font,
                            tooltip.stream().map(Component::getVisualOrderText).map(ClientTooltipComponent::create).collect(Collectors.toList()),
                            mouseX, mouseY,
                            DefaultTooltipPositioner.INSTANCE,
                            null
                    );
                    return;
                }
            }
        }
    }

    private void renderTabTooltips(GuiGraphics g, int mouseX, int mouseY) {
        // Uses the same hit test as clicks, so the tooltip names the category a click would
        // select.
        int catIndex = getCategoryTabAtMouse(mouseX, mouseY);
        if (catIndex >= 0 && catIndex < AltarRewards.getCategories().size()) {
            String cat = AltarRewards.getCategories().get(catIndex);
            Component label = AltarRewards.getCategoryComponent(cat);
            g.renderTooltip(this.font,
                    List.of(ClientTooltipComponent.create(label.getVisualOrderText())),
                    mouseX, mouseY,
                    DefaultTooltipPositioner.INSTANCE,
                    null
            );
        }
    }

    /**
     * Recomputed every frame because points, selection and quantity change elsewhere. The button
     * stays disabled with no selection.
     */
    private void updateBuyButton() {
        if (btnBuy == null) return;
        if (selectedRewardIndex >= 0 && selectedRewardIndex < filteredRewards.size()) {
            AltarReward reward = filteredRewards.get(selectedRewardIndex);
            int totalCost = reward.getCost() * purchaseQuantity;
            btnBuy.active = (this.menu.getSacrificePoints() >= totalCost);
        } else {
            btnBuy.active = false;
        }
    }
}
